package app.passport;

public final class BitMixer {
    public static int mix(int a, int b) {
        return IntArithmetic.add(a, b);
    }

    public static long mix(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
