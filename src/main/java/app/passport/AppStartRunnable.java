package app.passport;

import android.content.Context;

public final class AppStartRunnable implements Runnable {
   public final PinEntry2 pinInput;

   public static AlarmNotifier createContextHelper(Context context) {
      return new AlarmNotifier(context);
   }

   public AppStartRunnable(PinEntry2 pinInput) {
      this.pinInput = pinInput;
   }

   @Override
   public final void run() {
      this.pinInput.deleteDigit();
   }
}
