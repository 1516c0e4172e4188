/*
 * Presenter for starting or stopping revalidation. bind fills the view from the session model.
 * Each start or stop action updates the view and then runs performRevalidation on a new thread.
 * That thread applies the certificate, picks a completion runnable from the outcome, waits so the
 * whole step takes at least 800 ms, and posts the runnable to the main thread. The public on*
 * methods are the entry points those runnables call back into.
 */
package app.passport;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class RevalidationPresenter {

    public final AuthClient repo;
    public final ReaderCallback network;
    public ConfirmationActivity view;
    public NemIdSession model;

    public RevalidationPresenter(AuthClient repo, ReaderCallback network) {
        this.repo = repo;
        this.network = network;
    }

    /**
     * The security code is shown only when the model's alias is present, otherwise that part of
     * the view is left unchanged.
     */
    public void bind(ConfirmationActivity view, NemIdSession model) {
        this.view = view;
        this.model = model;
        view.setFriendlyName(model.getSessionId());
        view.setContext(model.getDeviceName());
        if (model.getAlias().isPresent()) {
            view.showSecurityCode(model.getAlias().get());
        }
    }

    public void onStartRevalidation() {
        view.showResult(false);
        runInBackground(true, new StartCompletionRunnable(this));
    }

    private void showExpiry() {
        view.navigateNext(model.getDeviceName());
    }

    public void onStopRevalidation() {
        view.showResult(true);
        runInBackground(false, new StopCompletionRunnable(this));
    }

    private void showSuccess() {
        view.dismissRejectDialog();
    }

    /**
     * Each call starts a separate thread, and nothing here stops two runs from overlapping.
     */
    public final void runInBackground(boolean start, Runnable uiCallback) {
        Thread thread = new Thread(new BackgroundRevalidationTask(this, start, uiCallback));

        thread.start();
    }

    private void performRevalidation(boolean start, Runnable uiCallback) {
        long startTime = DateTime.now().getMillis();

        ValidateRunnable validateCallback = new ValidateRunnable(this);

        // When the network is not ready, the validate callback is posted at once and the 800 ms
        // minimum is skipped.
        if (!network.isReady()) {
            new Handler(Looper.getMainLooper()).post(validateCallback);
            return;
        }

        try {
            // Each of the four caught exceptions replaces the success callback with its own
            // handler. Any other exception escapes the thread, and no callback is posted.
            repo.applyCertificate(model.getKeyInfo(), start);
        } catch (StateException errorUpdate) {
            uiCallback = validateCallback;
        } catch (XorException invalidSignature) {
            uiCallback = new RefreshTask(this);
        } catch (DirectoryCreationException clientFailure) {
            uiCallback = new WheelTicker(this);
        } catch (ServiceException serviceFailure) {
            uiCallback = new ScheduledTask(this, serviceFailure);
        }

        long timeElapsed = DateTime.now().getMillis() - startTime;
        // Pads the step to 800 ms: after 300 ms it sleeps 500, and after 900 ms waitTime is
        // negative so there is no sleep. Interrupts do not shorten the sleep.
        long waitTime = 800L - timeElapsed;
        if (waitTime > 0L) {
            Uninterruptibles.sleepUninterruptibly(waitTime, TimeUnit.MILLISECONDS);
        }
        new Handler(Looper.getMainLooper()).post(uiCallback);
    }

    private void showInProgress() {
        view.showGenericError();
    }

    private void showError() {
        view.showConnectionError();
    }

    private void showConnectionError() {
        view.showNotFoundError();
    }

    private void showFailure(ServiceException serviceException) {
        view.navigateAndFinish(serviceException.getText());
    }

    public void startRevalidation(boolean start, Runnable uiCallback) {
        performRevalidation(start, uiCallback);
    }

    public void onDone() {
        showSuccess();
    }

    public void onCancelled() {
        showInProgress();
    }

    public void onNetworkError() {
        showError();
    }

    public void onConnectionLost() {
        showConnectionError();
    }

    public void onFailure(ServiceException serviceException) {
        showFailure(serviceException);
    }

    public void onExpiry() {
        showExpiry();
    }
}
