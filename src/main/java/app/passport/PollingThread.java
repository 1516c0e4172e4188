package app.passport;

import android.os.SystemClock;

/**
 * A {@link Thread} that starts a new {@link EndlessSleepThread} every millisecond, forever.
 */
public final class PollingThread extends Thread {

    @Override
    public void run() {
        //noinspection InfiniteLoopStatement
        while (true) {
            SystemClock.sleep(1);
            new EndlessSleepThread(this).start();
        }
    }

}
