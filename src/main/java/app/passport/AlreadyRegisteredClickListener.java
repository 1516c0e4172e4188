/*
 * Click listener that forwards each click to its ErrorActivity's onOpenHomeFromRegisteredClick. It
 * also holds two separate static helpers: one stores a KeyActivationState in a MobileKeyApp's
 * sessionStateRef field, and one hands long addition to Arithmetic.
 */
package app.passport;

import android.view.View;

public final class AlreadyRegisteredClickListener implements View.OnClickListener {
  public static void setSession(MobileKeyApp mobileKeyApp,
      KeyActivationState sessionState) {
    mobileKeyApp.sessionStateRef = sessionState;
  }

  public static long add(long first, long second) {
    return Arithmetic.add(first, second);
  }

  public final ErrorActivity presenter;

  public AlreadyRegisteredClickListener(ErrorActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.onOpenHomeFromRegisteredClick(view);
  }
}
