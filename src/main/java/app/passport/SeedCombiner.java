package app.passport;

public final class SeedCombiner {
    public static int combine(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
