package app.passport;

import java.io.InputStream;

public final class CallbackTask implements Runnable {
    public final GuideActivity activity;
    public final ActionTarget target;

    public CallbackTask(GuideActivity activity, ActionTarget target) {
        this.activity = activity;
        this.target = target;
    }

    public static InputStream openStream(ReadResult readResult) {
        return StreamOpener.open(readResult);
    }

    @Override
    public final void run() {
        this.activity.showReverseImageForward(this.target);
    }
}
