package app.passport;

import dagger.internal.Preconditions;

public final class TaskRunner2 implements Runnable {
    public final NemidView view;

    public TaskRunner2(NemidView view) {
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
        Job2 job;
        if (this.view instanceof SignupResumeActivity) {
            job = Job2.PIN;
        } else if (controller.preferences.isReady()) {
            job = Job2.PASSWORD;
        } else {
            job = Job2.TOKEN;
        }
        controller.start2(this.view, job);
    }
}
