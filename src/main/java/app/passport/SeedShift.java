package app.passport;

public final class SeedShift {
    public static int apply(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
