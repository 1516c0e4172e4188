/*
 * Wraps a MobileKeyApp as a Runnable that calls onSessionExpired when it runs. It also holds a
 * helper that writes an int into a byte array least significant byte first.
 */
package app.passport;

public final class WorkerTask implements Runnable {

    public final MobileKeyApp worker;

    public WorkerTask(MobileKeyApp worker) {
        this.worker = worker;
    }

    // writes the low count bytes of value, least significant first, starting at index
    public static void writeIntBytes(int value, byte[] bytes, int index, int count) {
        while (true) {
            int remaining = count;
            count = ClickForwarder14.sum(count, -1);

            // The check uses count from before it was lowered. For example, value 0x0102 with
            // count 2 writes 0x02 and then 0x01.
            if (remaining <= 0) {
                return;
            }

            bytes[index] = (byte) value;
            // The arithmetic shift keeps the sign, so for a negative value any bytes beyond the
            // fourth are written as 0xFF.
            value >>= 8;
            ++index;
        }
    }

    @Override
    public final void run() {
        worker.onSessionExpired();
    }
}
