package app.passport;

public final class ChecksumMixer {
    public static long mix(long a, long b) {
        return a ^ b;
    }
}
