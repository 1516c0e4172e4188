package app.passport;

public final class LongOps {
    public static long combine(long a, long b) {
        return ScheduledTask.bitAnd(a, b);
    }
}
