package app.passport;

public final class PinAcceptedTask implements Runnable {

    public final PinVerificationController target;

    public PinAcceptedTask(PinVerificationController pinEntry2) {
        this.target = pinEntry2;
    }

    public static DebugLogger2 toDebugLogger(Handle handle) {
        return (DebugLogger2) handle;
    }

    @Override
    public final void run() {
        this.target.cancelEntry();
    }
}
