package app.passport;

public final class SumMath {
    public static int sum(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
