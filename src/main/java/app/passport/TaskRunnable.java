package app.passport;

import android.content.Context;
import android.content.SharedPreferences;

public final class TaskRunnable implements Runnable {
   public final NemidView nemidView;
   public final String text;

   public static SessionManager create(Logger logger, SharedPreferences preferences, Context context) {
      return new SessionManager(logger, preferences, context);
   }

   public TaskRunnable(NemidView nemidView, String text) {
      this.nemidView = nemidView;
      this.text = text;
   }

   @Override
   public final void run() {
      MobileKeyController.displayValue(this.nemidView, this.text);
   }
}
