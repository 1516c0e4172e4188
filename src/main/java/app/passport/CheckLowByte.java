package app.passport;

public final class CheckLowByte {
    public static int of(byte[] b) {
        return PinTextWatcher.checksumByte(b);
    }
}
