/*
 * Forwards a view click to MrzScanActivity.callOpenSettings for the activity given at
 * construction, and offers bytesAt, a static reader of four byte values from the EmptyBytes table.
 */
package app.passport;

import android.view.View;

public final class ClickForwarder6 implements View.OnClickListener {
    public final MrzScanActivity target;

    @Override
    public final void onClick(final View view) {
        MrzScanActivity.callOpenSettings(target);
    }

    public ClickForwarder6(final MrzScanActivity target) {
        this.target = target;
    }

    /**
     * Returns unsigned values read at index, index + 4 and two further offsets derived from index;
     * IntegrityChecker2 joins elements 0-1 and 2-3 into 16-bit values.
     */
    public static int[] bytesAt(int index) {
        byte[] data = EmptyBytes.emptyBytes();
        int[] b = new int[4];
        b[0] = ByteUtil.toUnsigned(data[index]);
        b[1] = ByteUtil.toUnsigned(data[index + 4]);
        b[2] = ByteUtil.toUnsigned(data[IntMath.add(index, 8)]);
        b[3] = ByteUtil.toUnsigned(data[IntArith.add(index, 12)]);
        return b;
    }
}
