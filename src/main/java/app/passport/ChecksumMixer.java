package app.passport;

public final class ChecksumMixer {
    public static long mix(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
