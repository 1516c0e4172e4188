package app.passport;

public final class SecondLowByte {
    public static int read(byte[] b) {
        return PinTextWatcher.checksumByte(b);
    }
}
