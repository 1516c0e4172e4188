package app.passport;

public final class SumOps {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static int plus(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static int sum(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
