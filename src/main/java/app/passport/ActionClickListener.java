package app.passport;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final ListingActivity activity;

   public static void setViewState(ConfirmationActivity target, RevalidationPresenter presenter) {
      target.presenter = presenter;
   }

   public ActionClickListener(ListingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onActionClick(view);
   }
}
