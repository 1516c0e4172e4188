/*
 * Runnable that applies a stored hidden flag to a NemidView's loading state when it runs, plus a
 * static helper that derives an int from bytes 5 through 9 of an array.
 */
package app.passport;

public final class DelayedStart implements Runnable {
    public final NemidView view;
    public final boolean hidden;

    public DelayedStart(NemidView view, boolean hidden) {
        super();
        this.view = view;
        this.hidden = hidden;
    }

    @Override
    public final void run() {
        this.view.setLoadingHiddenState(this.hidden);
    }
    public static int decodeValue(byte[] data) {
        int tableValue = TaskRunner.toUnsigned(EmptyBytes.emptyBytes()[158]);
        int mixed = MenuItemClickListener.xor(BooleanCallRunnable.xor(data[5], data[6]) ^ data[7], data[8]);
        byte last = data[9];
        // The expression (~mixed & last) | (mixed & ~last) equals mixed XOR last, and it is passed
        // with the table value to BitMask.and; data must hold at least ten bytes or indexing
        // throws.
        return BitMask.and(tableValue, ((~mixed & last) | (mixed & ~last)));
    }
}
