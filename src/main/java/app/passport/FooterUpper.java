package app.passport;

public final class FooterUpper {
    public static int read(byte[] b) {
        return ScheduledRunnable2.checksum(b);
    }
}
