package app.passport;

public final class KeyAdjuster {
    public static int adjust(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
