/*
 * Runnable whose run stops the card session of the ChipSessionController it wraps; it also carries
 * a static setter for ReceiptActivity's secureWindow flag.
 */
package app.passport;

public final class RunnableAdapter implements Runnable {
    public final ChipSessionController owner;

    public static void setFlag(ReceiptActivity receiver, boolean flag) {
        receiver.secureWindow = flag;
    }

    public RunnableAdapter(ChipSessionController t) {
        this.owner = t;
    }

    @Override
    public final void run() {
        owner.stopCardSession();
    }
}
