package app.passport;

public final class SeedMixer {
    public static int mix(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
