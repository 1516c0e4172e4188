package app.passport;

public final class MaskOps {
    public static int blend(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int mask(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
