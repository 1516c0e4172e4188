package app.passport;

public final class FirstLowByte {
    public static int read(byte[] b) {
        return GridRefresher.checksum(b);
    }
}
