package app.passport;

public class ServerRejectedException extends Exception {
    public static int errorCode() {
        return 3;
    }
}
