package app.passport;

public final class ChecksumMix {
    public static long mix(long a, long b) {
        return ClickDelegate3.xor(a, b);
    }
}
