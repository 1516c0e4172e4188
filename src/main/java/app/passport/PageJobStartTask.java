package app.passport;

import dagger.internal.Preconditions;

public final class PageJobStartTask implements Runnable {
    public final NemidView view;

    public PageJobStartTask(NemidView view) {
        this.view = view;
    }

    public static KeyValueStore checkedCast(LoggedPreferences preferences) {
        return (KeyValueStore) Preconditions.checkNotNull(preferences);
    }

    public static int[] extractKeyIndexes() {
        return TaskRunnable2.extractKeyIndexes();
    }

    // The page has loaded: start the controller's job for this screen
    @Override
    public final void run() {
        MobileKeyController controller = this.view.responseListener;
        MobileKeyJob job;
        if (this.view instanceof SignupResumeActivity) {
            job = MobileKeyJob.PIN;
        } else if (controller.preferences.isReady()) {
            job = MobileKeyJob.PASSWORD;
        } else {
            job = MobileKeyJob.TOKEN;
        }
        controller.start2(this.view, job);
    }
}
