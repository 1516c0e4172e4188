package app.passport;

public final class AgTask {
    public static void attachTransaction(MobileKeyApp app, Logger logger) {
        app.notifierRef = logger;
    }
}
