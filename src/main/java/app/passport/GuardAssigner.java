package app.passport;

public final class GuardAssigner {
    public static void setGuard(MobileKeyApp app, Guard guard) {
        app.guard = guard;
    }
}
