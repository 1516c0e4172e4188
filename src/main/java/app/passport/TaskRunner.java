package app.passport;

public final class TaskRunner implements Runnable {

    public final ConfirmationActivity activity;

    public static int toUnsigned(byte b) {
        return -1 - (-1 - b | -1 - 255);
    }

    public static void rethrowUnchecked(Throwable t) {
        throw TaskRunner.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void run() {
        this.activity.onConfirmed();
    }

    public TaskRunner(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }
}
