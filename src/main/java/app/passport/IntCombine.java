package app.passport;

public final class IntCombine {
    public static int combine(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
