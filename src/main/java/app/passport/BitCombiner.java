package app.passport;

public final class BitCombiner {
    public static int and(int a, int b) {
        return BitwiseAnd.bitwiseAnd(a, b);
    }

    public static int combine(int a, int b) {
        return BitwiseAnd.bitwiseAnd(a, b);
    }
}
