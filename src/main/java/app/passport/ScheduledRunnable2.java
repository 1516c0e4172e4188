package app.passport;

public final class ScheduledRunnable2 implements Runnable {
    public final MobileKeyController controller;

    public ScheduledRunnable2(MobileKeyController mobileKeyController) {
        this.controller = mobileKeyController;
    }

    public static int checksum(byte[] bytes) {
        int tableValue = TaskRunner.toUnsigned(EmptyBytes.emptyBytes()[166]);
        int folded = bytes[15] ^ bytes[16];
        byte b17 = bytes[17];
        return -1 - (-1 - tableValue | -1 - BooleanCallRunnable.xor(
                MenuItemClickListener.xor((folded | b17) & (~folded | ~b17), bytes[18]), bytes[19]));
    }

    public static int computeCheck(byte[] bytes) {
        return checksum(bytes);
    }

    @Override
    public final void run() {
        this.controller.notifyWaitingNotExpiredError();
    }
}
