package app.passport;

public final class DigestLowByte {
    public static int of(byte[] b) {
        return GridRefresher.checksum(b);
    }
}
