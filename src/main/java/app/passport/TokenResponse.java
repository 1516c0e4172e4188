package app.passport;

public final class TokenResponse {
    public static void attachTo(PushMessagingService service, Logger logger) {
        service.preferenceStore = logger;
    }
}
