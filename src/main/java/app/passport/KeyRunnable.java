package app.passport;

public final class KeyRunnable implements Runnable {
    public final Scheduler target;

    public KeyRunnable(Scheduler target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.runScheduledTask();
    }

    public static long orLong(long a, long b) {
        return a + b - (a & b);
    }
}
