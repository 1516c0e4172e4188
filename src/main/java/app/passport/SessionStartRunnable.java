/*
 * Posted after ChipSessionController clears its data successfully; running it calls resetSession,
 * which opens the login screen.
 */
package app.passport;

import javax.inject.Provider;

public final class SessionStartRunnable implements Runnable {
    public final ChipSessionController session;
    public SessionStartRunnable(ChipSessionController session) { this.session = session; }
    public static StringFactory createSessionTask(AppIdProvider appIdProvider, Provider provider){return new StringFactory(appIdProvider,provider);}
    @Override public final void run() { session.resetSession(); }
}
