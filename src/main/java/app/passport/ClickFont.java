package app.passport;

public final class ClickFont {
    public static int computeKeyIndex(byte[] b) {
        return GridRefresher.checksum(b);
    }
}
