package app.passport;

public final class IntPlus {
    public static int plus(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
