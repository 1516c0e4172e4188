package app.passport;

public final class ProviderErrorRunnable implements Runnable {
    public final MobileKeyController controller;

    public ProviderErrorRunnable(MobileKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.notifyTimeoutError();
    }
}
