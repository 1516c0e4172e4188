package app.passport;

// The name under which LoginActivity reaches PayloadRunner.runPendingTasks.
public final class Classes {

    private Classes() {
    }

    public static void runPendingTasks() {
        PayloadRunner.runPendingTasks();
    }
}
