package app.passport;

public final class TaskRunner implements Runnable {

    public final ConfirmationActivity activity;

    public static int toUnsigned(byte b) {
        return -1 - (-1 - b | -1 - 255);
    }

    @Override
    public final void run() {
        this.activity.onConfirmed();
    }

    public TaskRunner(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }
}
