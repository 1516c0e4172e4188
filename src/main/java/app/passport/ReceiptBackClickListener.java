/*
 * Forwards back clicks to the ReceiptActivity's onBackClick, and offers a static accessor that
 * calls ChipAuthViewModel.preload when AppContext.appContext is null, then returns that field.
 */
package app.passport;

import android.content.Context;
import android.view.View;

public final class ReceiptBackClickListener implements View.OnClickListener {
  public final ReceiptActivity handler;

  public ReceiptBackClickListener(ReceiptActivity handler) {
    this.handler = handler;
  }

  public static Context getAppContext() {
    if (AppContext.appContext == null) { ChipAuthViewModel.preload(); }
    return AppContext.appContext;
  }

  @Override
  public final void onClick(View it) {
    this.handler.onBackClick(it);
  }
}
