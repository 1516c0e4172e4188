package app.passport;

public final class IntOps {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static int combine(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static int plus(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
