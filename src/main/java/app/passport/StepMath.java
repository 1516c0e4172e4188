package app.passport;

public final class StepMath {
    public static int step(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
