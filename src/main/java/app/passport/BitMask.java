package app.passport;

public final class BitMask {
    public static int and(int a, int b) {
        return BitwiseAnd.bitwiseAnd(a, b);
    }
}
