package app.passport;

public final class DigestHighByte {
    public static int of(byte[] b) {
        return DelayedStart.decodeValue(b);
    }
}
