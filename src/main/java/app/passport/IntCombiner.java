package app.passport;

public final class IntCombiner {
    public static int combine(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
