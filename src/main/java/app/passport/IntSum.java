package app.passport;

public final class IntSum {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static int sum(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
