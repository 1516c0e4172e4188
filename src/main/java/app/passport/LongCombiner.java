package app.passport;

public final class LongCombiner {
    public static long combine(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
