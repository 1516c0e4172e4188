package app.passport;

public final class KeyMixer {
    public static int mix(int a, int b) {
        return BitOps3.xor(a, b);
    }
}
