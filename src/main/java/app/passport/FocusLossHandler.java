/*
 * Runs the activity's birthday check each time the watched view loses focus; gaining focus does
 * nothing.
 */
package app.passport;

import android.view.View;

public final class FocusLossHandler implements View.OnFocusChangeListener {
  public final ManualMrzInputActivity inputValidator;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      ManualMrzInputActivity.checkBirthday(this.inputValidator);
    }
  }

  public FocusLossHandler(ManualMrzInputActivity inputValidator) {
    this.inputValidator = inputValidator;
  }
}
