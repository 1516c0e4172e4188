package app.passport;

public final class XorBits {
    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
