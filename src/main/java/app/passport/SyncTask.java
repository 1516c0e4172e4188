package app.passport;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a login attempt on a worker thread and reports the resulting status to the view.
 */
public class SyncTask extends PinVerificationController {
  public final int maxRetries;
  public final Toggleable network;
  public final SessionStore store2;

  public int retries;
  public LoginActivity view2;
  public Status state;

  public SyncTask(
      int maxRetries,
      KeyValueStore tracker,
      ReaderCallback callback,
      Toggleable network,
      SessionStore store2,
      Guard guard) {
    super(tracker, callback, guard);
    this.maxRetries = maxRetries;
    this.network = network;
    this.store2 = store2;
  }

  public void bindView(LoginActivity view) {
    super.setListener(view);
    this.view2 = view;
    if (super.tracker.isEnabledFor(view)) {
      view.authenticateWithFingerprint(this::startWorker);
    }

    // Too many failed attempts: open the settings screen.
    if ((super.store).count() > maxRetries) {
      view.openSettingsScreen();
    }
  }

  @Override public boolean canSubmit() {
    state = store2.getState();
    return state.equals(Status.SUCCESS);
  }

  @Override public boolean checkResult(boolean success) {
    retries = (super.store).count();
    if (success) {
      (super.prefs).show();
      return true;
    } else {
      if (retries >= maxRetries) {
        network.reset();
      }
      return false;
    }
  }

  @Override public void close() {
    if (state.equals(Status.SUCCESS)) {
      view2.showInvalidPin();
    } else if (state.equals(Status.REJECTED)) {
      view2.openMainScreen();
    } else if (state.equals(Status.FAILED)) {
      view2.showNoConnection();
    }
    if (retries >= maxRetries) {
      view2.openSettingsScreen();
    }
  }

  /**
   * Starts the login attempt on a worker thread.
   */
  public final void startWorker() {
    view2.setNumpadEnabled(true);
    new Thread(new PrefsSaveTask(this)).start();
  }

  // Save state on successful login
  private void scheduleUiPost() {
    state = store2.getState();
    if (state.equals(Status.SUCCESS)) {
      super.prefs.show();
    }
    new Handler(Looper.getMainLooper())
        .post(new MembersInjectorTask(this));
  }

  /**
   * Reports the state to the view on the UI thread and hides the progress indicator.
   */
  private void notifyResult() {
    if (state.equals(Status.SUCCESS)) {
      view2.onPinAccepted();
    } else if (state.equals(Status.REJECTED)) {
      view2.openMainScreen();
    } else if (state.equals(Status.FAILED)) {
      view2.showNoConnection();
    }
    view2.setNumpadEnabled(false);
  }

  public void restart() {
    view2.authenticateWithFingerprint(this::startWorker);
  }

  // Big-endian bytes of an int
  public static byte[] intToBytes(int val) {
    byte[] out = new byte[4];
    for(int i = 3; i >= 0; --i) {
      out[i] = (byte)val;
      val >>= 8;
    }
    return out;
  }

  public void completeSuccess() {
    scheduleUiPost();
  }

  public void completeFailure() {
    notifyResult();
  }
}
