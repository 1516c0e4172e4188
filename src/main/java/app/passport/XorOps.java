package app.passport;

public final class XorOps {
    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
