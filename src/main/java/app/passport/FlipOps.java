package app.passport;

public final class FlipOps {
    public static int flip(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int xor(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
