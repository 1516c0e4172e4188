/*
 * A Runnable that calls notifyCloseActivity on its MobileKeyController, plus a static helper that
 * opens an InputStream from a SuspendableLoader through CardException.openStream and lets any
 * CardServiceException pass up to the caller.
 */
package app.passport;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public final class StreamTask implements Runnable {
    public final MobileKeyController controller;

    public StreamTask(MobileKeyController controller) {
        this.controller = controller;
    }

    public static InputStream getInputStream(SuspendableLoader loader) throws CardServiceException {
        return CardException.openStream(loader);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.notifyCloseActivity();
    }
}
