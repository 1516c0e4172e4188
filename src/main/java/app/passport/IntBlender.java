package app.passport;

public final class IntBlender {
    public static int blend(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
