package app.passport;

public final class SeedMix {
    public static int apply(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int mix(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
