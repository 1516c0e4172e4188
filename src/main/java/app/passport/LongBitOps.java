package app.passport;

public final class LongBitOps {
    public static long xor(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
