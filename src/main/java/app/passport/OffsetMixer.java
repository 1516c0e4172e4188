package app.passport;

public final class OffsetMixer {
    public static int mix(int a, int b) {
        return IntArithmetic.add(a, b);
    }
}
