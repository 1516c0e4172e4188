package app.passport;

public final class FooterLower {
    public static int read(byte[] b) {
        return PinTextWatcher.checksumByte(b);
    }
}
