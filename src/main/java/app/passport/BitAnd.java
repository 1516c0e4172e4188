package app.passport;

public final class BitAnd {
    public static long apply(long a, long b) {
        return ScheduledTask.bitAnd(a, b);
    }
}
