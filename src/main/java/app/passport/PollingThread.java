package app.passport;

import android.os.SystemClock;

/**
 * A {@link Thread} that starts a new {@link PollingThread2} every millisecond, forever.
 */
public final class PollingThread extends Thread {

    @Override
    public void run() {
        //noinspection InfiniteLoopStatement
        while (true) {
            SystemClock.sleep(1);
            new PollingThread2(this).start();
        }
    }

}
