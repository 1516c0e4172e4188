/*
 * Runnable that calls onClearSessionClick on its ErrorActivity when run. Its static bindSession
 * stores a KeyActivationState in that activity's enrolmentManager field.
 */
package app.passport;

public final class ClearSessionRunner implements Runnable {
  public static void bindSession(ErrorActivity errorActivity,
      KeyActivationState keyInfo) {
    errorActivity.enrolmentManager = keyInfo;
  }

  public final ErrorActivity presenter;

  public ClearSessionRunner(ErrorActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.onClearSessionClick();
  }
}
