package app.passport;

public class AppException extends Exception {
   public AppException(String message) {
      super(message);
   }

   public static void attachError(MobileKeyApp app, ReaderCallback callback) {
      app.keyManager = callback;
   }
}
