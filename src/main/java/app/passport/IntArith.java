package app.passport;

public final class IntArith {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
