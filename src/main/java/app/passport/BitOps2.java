package app.passport;

public final class BitOps2 {
    public static int index;

    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static long xor(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
