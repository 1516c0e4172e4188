package app.passport;

public final class SeedBlend {
    public static int blend(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
