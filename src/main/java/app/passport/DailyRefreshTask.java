package app.passport;

public final class DailyRefreshTask implements Runnable {
    public final LoginActivity owner;

    public DailyRefreshTask(final LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.refreshLoginText();
    }

    public static Long dayInMillis() {
        return 86400000L;
    }
}
