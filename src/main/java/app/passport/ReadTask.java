/*
 * A Runnable that calls ConfirmationActivity.clearSessionFrom on the activity it was built with,
 * plus a static helper that reads eight bytes as a big-endian long.
 */
package app.passport;

public final class ReadTask implements Runnable {
    public final ConfirmationActivity activity;

    public ReadTask(ConfirmationActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads b[offset] through b[offset + 7], so offset + 7 must be inside the array.
     */
    public static long bytesToLong(byte[] b, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i = (i & 1) + (i | 1)) {
            byte value = b[IntArithmetic.add(offset, i)];
            // value + 255 - (value | 0xff) equals value & 0xff, so a byte of -1 adds 0xff instead
            // of sign bits.
            result = DetailClickListener.bitwiseOr(result << 8, value + 255 - (value | 0xff));
        }
        return result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfirmationActivity.clearSessionFrom(this.activity);
    }
}
