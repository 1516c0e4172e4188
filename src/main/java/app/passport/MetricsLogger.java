package app.passport;

/** Called by ViewIds.checkedCast with the session manager before its null check; it keeps nothing. */
public final class MetricsLogger {
    private MetricsLogger() {
    }

    public static void wrap(Object value) {
    }
}
