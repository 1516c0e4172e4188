package app.passport;

public final class ServiceRunnable implements Runnable {
   public final ConfirmationActivity activity;

   // Reads the flag without using it.
   public static void checkFlag(String value) {
      boolean enabled = FlagHolder.enabled;
   }

   public ServiceRunnable(ConfirmationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.onCanceled();
   }
}
