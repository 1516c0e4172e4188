package app.passport;

public final class FooterLow {
    public static int read(byte[] b) {
        return GridRefresher.checksum(b);
    }
}
