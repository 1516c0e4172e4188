package app.passport;

public final class BitXor {
    public static int apply(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static long apply(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }

    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
