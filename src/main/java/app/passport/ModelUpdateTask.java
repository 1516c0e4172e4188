package app.passport;

public final class ModelUpdateTask implements Runnable {
    public final GuideActivity activity;
    public final ActionTarget target;

    public static void checkDebug(String note) {
        boolean enabled = DebugState.enabled;
    }

    public ModelUpdateTask(GuideActivity activity, ActionTarget target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void run() {
        this.activity.showReverseImageBack(this.target);
    }
}
