package app.passport;

import androidx.gridlayout.widget.GridLayout;

public final class GridRefresher implements Runnable {
    public final GridLayout layout;

    public GridRefresher(GridLayout gridLayout) {
        this.layout = gridLayout;
    }

    public static int checksum(byte[] bytes) {
        int tableValue = TaskRunner.toUnsigned(EmptyBytes.emptyBytes()[154]);
        byte b0 = bytes[0];
        byte b1 = bytes[1];
        int folded01 = ~b1 & b0 | ~b0 & b1;
        byte b2 = bytes[2];
        int folded012 = (folded01 | b2) & (~folded01 | ~b2);
        byte b3 = bytes[3];
        int folded0123 = ~b3 & folded012 | ~folded012 & b3;
        byte b4 = bytes[4];
        return IntOps.combine(tableValue, ~b4 & folded0123 | ~folded0123 & b4);
    }

    public static int computeKeyIndex(byte[] bytes) {
        return checksum(bytes);
    }

    @Override
    public final void run() {
        this.layout.requestLayout();
    }
}
