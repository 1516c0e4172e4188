package app.passport;

public final class SmartLockMonitor {
    public static int read() {
        return ScrambleRandom.nextInt();
    }
}
