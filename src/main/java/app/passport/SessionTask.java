/*
 * Runnable that calls SessionManager.clearCachesOf on the session given at construction; it also
 * offers a static upcast from AlarmScheduler to ProgressListener.
 */
package app.passport;

public final class SessionTask implements Runnable {
    public final SessionManager session;

    public SessionTask(final SessionManager session) {
        this.session = session;
    }

    public static ProgressListener upcast(AlarmScheduler value) {
        return value;
    }

    @Override
    public final void run() {
        SessionManager.clearCachesOf(session);
    }
}
