package app.passport;

/** Called after each failed passport read; the first commit calls it with its arguments left out. */
public final class ActiveConfig {
    private ActiveConfig() {
    }

    public static void notifyFailure() {
    }
}
