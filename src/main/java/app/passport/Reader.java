package app.passport;

// The name under which ConfirmationActivity.clearSession reaches PayloadRunner.runPendingTasks.
public final class Reader {

    private Reader() {
    }

    public static void runPendingTasks() {
        PayloadRunner.runPendingTasks();
    }
}
