package app.passport;

public final class PlusOps {
    public static int plus(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
