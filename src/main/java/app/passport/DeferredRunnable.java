/*
 * A Runnable that hands its stored ServiceException to LoginPresenter.onAuthError, plus a static
 * helper that sets LoginFlags.pending and stores the given int in LoginFlags.code.
 */
package app.passport;

public final class DeferredRunnable implements Runnable {

  public final LoginPresenter dispatcher;

  public final ServiceException payload;

  public DeferredRunnable(
      LoginPresenter dispatcher,
      ServiceException payload) {
    this.dispatcher = dispatcher;
    this.payload = payload;
  }

  @Override
  public final void run() {
    dispatcher.onAuthError(payload);
  }

  public static void setPendingCode(int provideIsDebug) {
    LoginFlags.pending = true;
    LoginFlags.code = provideIsDebug;
  }
}
