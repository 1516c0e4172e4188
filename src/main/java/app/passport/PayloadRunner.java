package app.passport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the pending payload threads (ReflectiveThread) before an integrity check, and forgets a
 * payload once its thread has finished (removePayloadByStamp, called from ReflectiveThread.run).
 * The list of payloads came with the obfuscator's data blob, which is lost, so nothing is queued.
 */
public final class PayloadRunner {

    private static final Map<Integer, ReflectiveThread> pending = new LinkedHashMap<>();

    private PayloadRunner() {
    }

    public static void runPendingTasks() {
        List<ReflectiveThread> threads;
        synchronized (pending) {
            threads = new ArrayList<>(pending.values());
        }
        for (ReflectiveThread thread : threads) {
            if (thread.getState() == Thread.State.NEW) {
                thread.start();
            }
        }
        for (ReflectiveThread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static void removePayloadByStamp(int stamp) {
        synchronized (pending) {
            pending.remove(stamp);
        }
    }
}
