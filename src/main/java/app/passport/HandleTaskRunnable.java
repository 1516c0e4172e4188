/*
 * Runnable that triggers an ErrorActivity's login click handler when it runs, plus a static helper
 * that sets a ValidationTimeActivity's notifier to a Logger.
 */
package app.passport;

public final class HandleTaskRunnable implements Runnable {
    public final ErrorActivity activity;

    public HandleTaskRunnable(ErrorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.onLoginClick();
    }
    public static void assignLogger(ValidationTimeActivity activity, Logger logger) {
        activity.notifier = logger;
    }
}
