package app.passport;

public final class LongMerge {
    public static long merge(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
