package app.passport;

/**
 * Runnable that, when run, asks GuideActivity to apply the back reverse image for the stored
 * Detail.
 */
public final class ModelUpdateTask implements Runnable {
    public final GuideActivity activity;
    public final Detail target;

    public static void checkDebug(String note) {
        boolean enabled = FlagHolder.enabled;
    }

    public ModelUpdateTask(GuideActivity activity, Detail target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void run() {
        this.activity.applyBackReverseImage(this.target);
    }
}
