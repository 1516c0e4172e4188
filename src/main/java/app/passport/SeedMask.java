package app.passport;

public final class SeedMask {
    public static int apply(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int mask(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
