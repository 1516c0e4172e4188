package app.passport;

public final class BitCountSource {
    public static int lowByte(byte[] b) {
        return GridRefresher.checksum(b);
    }
}
