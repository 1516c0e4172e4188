package app.passport;

import android.view.View;

public final class FocusLostListener implements View.OnFocusChangeListener {
   public final ManualMrzInputActivity activity;

   public static void injectLogger(AppActivity target, Logger logger) {
      target.logger = logger;
   }

   public static void setPresenter(BaseActivity target, Logger logger) {
      target.logger = logger;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (!hasFocus) {
         ManualMrzInputActivity.onFocusLost(this.activity);
      }

   }

   public FocusLostListener(ManualMrzInputActivity activity) {
      this.activity = activity;
   }
}
