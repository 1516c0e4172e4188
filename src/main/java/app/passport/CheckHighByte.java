package app.passport;

public final class CheckHighByte {
    public static int of(byte[] b) {
        return ScheduledRunnable2.checksum(b);
    }
}
