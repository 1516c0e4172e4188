/*
 * Wraps a PinVerificationController so that cancelling PIN entry can be posted as a Runnable, and
 * also offers an unchecked downcast helper.
 */
package app.passport;

public final class PinAcceptedTask implements Runnable {

    public final PinVerificationController target;

    public PinAcceptedTask(PinVerificationController controller) {
        this.target = controller;
    }

    /**
     * Throws ClassCastException if the handle is not a DebugLogger2.
     */
    public static DebugLogger2 toDebugLogger(Handle handle) {
        return (DebugLogger2) handle;
    }

    @Override
    public final void run() {
        this.target.cancelEntry();
    }
}
