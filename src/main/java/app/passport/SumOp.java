package app.passport;

public final class SumOp {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
