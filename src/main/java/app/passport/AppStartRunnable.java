package app.passport;

import android.content.Context;

public final class AppStartRunnable implements Runnable {
   public final PinVerificationController pinInput;

   public static AlarmNotifier createContextHelper(Context context) {
      return new AlarmNotifier(context);
   }

   public AppStartRunnable(PinVerificationController pinInput) {
      this.pinInput = pinInput;
   }

   @Override
   public final void run() {
      this.pinInput.deleteDigit();
   }
}
