package app.passport;

public final class OffsetMath {
    public static int add(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
