/*
 * Runnable that calls notifyValidationError on its MobileKeyController when it runs, plus a helper
 * that rethrows any Throwable, checked or not, without wrapping it or declaring it.
 */
package app.passport;

public final class HandleTask implements Runnable {
    public final MobileKeyController controller;

    public HandleTask(MobileKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.notifyValidationError();
    }
    public static void rethrowUnchecked(Throwable t) {
        try { throw t; }
        catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
