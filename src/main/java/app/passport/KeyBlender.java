package app.passport;

public final class KeyBlender {
    public static int blend(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
