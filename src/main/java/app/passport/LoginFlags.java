package app.passport;

/** The code that {@link DeferredRunnable#setPendingCode} leaves for the next login. */
public final class LoginFlags {
    public static boolean pending;
    public static int code;
}
