/*
 * Runnable that asks the held JavaScript interface to hide its loading state after the keyboard,
 * plus a static setter for the app's scheduler field.
 */
package app.passport;

public final class KeyboardRequester implements Runnable {
  public final NemidView.CustomJavaScriptInterface jsInterface;

  @Override
  public final void run() {
    jsInterface.hideLoadingAfterKeyboard();
  }

  public KeyboardRequester(NemidView.CustomJavaScriptInterface jsInterface) {
    this.jsInterface = jsInterface;
  }

  public static void setScheduler(MobileKeyApp app, ForegroundTracker value) {
    app.scheduler = value;
  }
}
