package app.passport;

public final class ResponseHandler {
    public static void bindCallback(BiometricSignupActivity activity, NemIdLauncher launcher) {
        activity.flow = launcher;
    }
}
