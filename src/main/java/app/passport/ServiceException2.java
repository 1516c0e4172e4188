package app.passport;

public class ServiceException2 extends Exception {
    public static int errorCode() {
        return 3;
    }
}
