package app.passport;

import android.os.SystemClock;

import javax.inject.Provider;

public class PollingThread2 extends Thread {

    public final PollingThread service;

    public static SessionManagerFactory createFactory(Provider loggerProvider, Provider prefsProvider, Provider contextProvider) {
        return new SessionManagerFactory(loggerProvider, prefsProvider, contextProvider);
    }

    public PollingThread2(PollingThread service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1000L);
        }
    }
}
