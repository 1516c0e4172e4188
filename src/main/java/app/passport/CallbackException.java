package app.passport;

public class CallbackException extends RuntimeException {

    public static void setListener(NemidView view, MobileKeyController controller) {
        view.responseListener = controller;
    }
}
