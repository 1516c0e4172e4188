/*
 * Runnable that calls announceStatus on its LoginActivity, plus a helper that returns one day in
 * milliseconds.
 */
package app.passport;

public final class DailyRefreshTask implements Runnable {
    public final LoginActivity owner;

    public DailyRefreshTask(final LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.announceStatus();
    }

    public static Long dayInMillis() {
        // 24*60*60*1000 = 86,400,000 ms.
        return 86400000L;
    }
}
