package app.passport;

public final class IntSummer {
    public static int sum(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
