/*
 * Forwards clicks to the dialog's positive-button handler; a static helper also stores a Callback
 * into an IntroActivity's consentChecker field.
 */
package app.passport;

import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
  public final ConfirmationDialog target;

  public static void setCallback(IntroActivity a, Callback e) {
    a.consentChecker = e;
  }

  public DialogConfirmClickListener(ConfirmationDialog i) {
    target = i;
  }

  @Override
  public final void onClick(View view) {
    target.onPositiveButtonClick(view);
  }
}
