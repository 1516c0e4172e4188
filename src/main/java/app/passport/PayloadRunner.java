package app.passport;

/**
 * Runs the pending payload threads (ReflectiveThread) before an integrity check, and forgets a
 * payload once its thread has finished (removePayloadByStamp, called from ReflectiveThread.run).
 * The list of payloads came with the obfuscator's data blob, which is lost, so nothing is queued
 * and there is nothing to run or forget.
 */
public final class PayloadRunner {

    private PayloadRunner() {
    }

    public static void runPendingTasks() {
    }

    public static void removePayloadByStamp(int stamp) {
    }
}
