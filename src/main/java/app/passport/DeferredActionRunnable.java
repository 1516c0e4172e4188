/*
 * Holds a GuideActivity and a Detail so that running it later calls applyBackHeading with that
 * detail. Its static helpers build one 16-bit value from two bytes of a shared array.
 */
package app.passport;

public final class DeferredActionRunnable implements Runnable {

    public final GuideActivity activity;

    public final Detail detail;

    public DeferredActionRunnable(GuideActivity guideActivity, Detail detail) {
        this.activity = guideActivity;
        this.detail = detail;
    }

    public static int readPackedValue() {
        byte[] tmp = EmptyBytes.emptyBytes();

        // The array needs at least 149 entries. The converted byte at 146 becomes the high byte
        // and the one at 148 the low byte, so 0x12 and 0x34 give 0x1234 (4660).
        return (TaskRunner.toUnsigned(tmp[146]) << 8) + TaskRunner.toUnsigned(tmp[148]);
    }

    public static int readChecksum() {
        return readPackedValue();
    }

    @Override
    public final void run() {
        this.activity.applyBackHeading(this.detail);
    }
}
