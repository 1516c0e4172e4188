package app.passport;

public final class IntMixer {
    public static int mix(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
