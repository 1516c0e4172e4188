package app.passport;

public final class FooterHigh {
    public static int read(byte[] b) {
        return DelayedStart.decodeValue(b);
    }
}
