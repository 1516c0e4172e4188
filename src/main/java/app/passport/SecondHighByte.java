package app.passport;

public final class SecondHighByte {
    public static int read(byte[] b) {
        return ScheduledRunnable2.checksum(b);
    }
}
