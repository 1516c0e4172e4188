package app.passport;

public final class MaskApplier {
    public static long apply(long a, long b) {
        return ScheduledTask.bitAnd(a, b);
    }
}
