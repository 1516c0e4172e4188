package app.passport;

public final class KeyMath {
    public static int combine(int a, int b) {
        return BitOps3.xor(a, b);
    }

    public static int mix(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
