/*
 * A thread whose run method sleeps one second at a time and never returns. The class also offers a
 * static factory that builds a SessionManagerFactory from three providers, passed in the same
 * order.
 */
package app.passport;

import android.os.SystemClock;

import javax.inject.Provider;

public class EndlessSleepThread extends Thread {

    public final PollingThread service;

    public static SessionManagerFactory createFactory(Provider loggerProvider, Provider prefsProvider, Provider contextProvider) {
        return new SessionManagerFactory(loggerProvider, prefsProvider, contextProvider);
    }

    public EndlessSleepThread(PollingThread service) {
        this.service = service;
    }

    @Override
    public void run() {
        // SystemClock.sleep ignores interrupts, so interrupting this thread does not end the loop.
        while (true) {
            SystemClock.sleep(1000L);
        }
    }
}
