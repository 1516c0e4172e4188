package app.passport;

public final class BitMerge {
    public static long apply(long a, long b) {
        return a | b;
    }

    public static int merge(int a, int b) {
        return BitOps.or(a, b);
    }
}
