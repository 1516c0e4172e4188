package app.passport;

public final class FirstHighByte {
    public static int read(byte[] b) {
        return DelayedStart.decodeValue(b);
    }
}
