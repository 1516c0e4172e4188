package app.passport;

public final class KeyRunnable implements Runnable {
    public final ForegroundTracker target;

    public KeyRunnable(ForegroundTracker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.stop();
    }

    public static long orLong(long a, long b) {
        return a + b - (a & b);
    }
}
