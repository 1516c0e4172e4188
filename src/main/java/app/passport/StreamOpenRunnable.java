/*
 * Posted when clearing the session fails with ApkPathLookup; running it calls abortSession, which
 * shows the no-connection error.
 */
package app.passport;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public final class StreamOpenRunnable implements Runnable {
    public final ChipSessionController session;
    public StreamOpenRunnable(ChipSessionController session) { this.session = session; }
    public static InputStream openStream(ReadResult result) throws CardServiceException{return TrackingObserver.openStream(result);}
    @Override public final void run() { session.abortSession(); }
}
