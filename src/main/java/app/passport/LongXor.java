package app.passport;

public final class LongXor {
    public static long of(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
