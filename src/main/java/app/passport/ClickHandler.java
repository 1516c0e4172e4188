/*
 * Click listener that forwards each click to its ErrorActivity's onOpenMainClick. Its static
 * setState stores a Logger in an ActivationReminderReceiver's notifier field.
 */
package app.passport;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
  public static void setState(ActivationReminderReceiver activationReminderReceiver,
      Logger notifier) {
    activationReminderReceiver.notifier = notifier;
  }

  public final ErrorActivity presenter;

  public ClickHandler(ErrorActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.onOpenMainClick(view);
  }
}
