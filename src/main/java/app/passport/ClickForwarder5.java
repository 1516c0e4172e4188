package app.passport;

import android.view.View;

public final class ClickForwarder5 implements View.OnClickListener {
  public final ConfirmationDialog target;

  public static void setCallback(IntroActivity a, Callback e) {
    a.consentChecker = e;
  }

  public ClickForwarder5(ConfirmationDialog i) {
    target = i;
  }

  @Override
  public final void onClick(View view) {
    target.onPositiveButtonClick(view);
  }
}
