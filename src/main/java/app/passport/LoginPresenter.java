package app.passport;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The hub's presenter: turns push data, a notification's intent or a fetch into a request
 * through the {@link AuthClient} in the background, and hands it to the approval screen.
 */
public class LoginPresenter {
    public final AuthClient repo;
    public final ReaderCallback network;
    public final Callback alarms;
    public final Logger logger;
    public ListingActivity view;

    public LoginPresenter(AuthClient repo, ReaderCallback network, Callback alarms, Logger logger) {
        this.repo = repo;
        this.network = network;
        this.alarms = alarms;
        this.logger = logger;
    }

    public void bind(ListingActivity view) {
        this.view = view;
    }

    public void handleData(Map<String, String> data) {
        new Thread(new ScheduledRunnable(this, data, new Handler(Looper.getMainLooper()))).start();
    }

    /** Runs in the background: turns push data into a request. */
    public void startCredentialLogin(Map<String, String> data, Handler handler) {
        deliver(handler, () -> repo.authenticateWithParams(data));
    }

    public void handleIntent(Intent intent, Handler handler) {
        deliver(handler, () -> repo.authenticateFromIntent(intent));
    }

    private void deliver(Handler handler, Callable<NemIdSession> request) {
        try {
            handler.post(new ForwardingRunnable(this, request.call()));
        } catch (ServiceException e) {
            handler.post(new DeferredRunnable(this, e));
        } catch (Exception e) {
            handler.post(new DeferredRunnable(this, new ServiceException(e.getMessage())));
        }
    }

    /** Fetches the waiting request, if any; runs in the background. */
    public void requestSession(boolean fromUser) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            Optional<NemIdSession> last = repo.findLastResult();
            handler.post(last.isPresent() ? new ForwardingRunnable(this, last.get()) : new DelegatingRunnable(this));
        } catch (ServiceException e) {
            handler.post(new DeferredTask(this, e));
        } catch (Exception e) {
            handler.post(new DeferredTask(this, new ServiceException(e.getMessage())));
        }
    }

    /** Fetches the waiting request without the user asking (CardSecurityFileTask). */
    public void checkAccount() {
        requestSession(false);
    }

    public void onSuccess(NemIdSession request) {
        view.openConfirmation(request, true);
    }

    public void onDone() {
        view.showNoPending();
    }

    public void onAuthError(ServiceException e) {
        if (e instanceof AuthService.Suspension) {
            view.startActivity(SuspensionActivity.createIntent(view, e.getText()));
        } else {
            view.showError(e.getText());
        }
    }

    public void handleServiceException(ServiceException e) {
        onAuthError(e);
    }

    public static void reloadView(LoginPresenter presenter) {
        presenter.onDone();
    }

    public static void finishInitialization(LoginPresenter presenter) {
        presenter.checkAccount();
    }
}
