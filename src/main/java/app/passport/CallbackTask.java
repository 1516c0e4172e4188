/*
 * Runnable that, when run, asks GuideActivity to apply the forward reverse image for the stored
 * Detail; a static method beside it opens an InputStream for a ReadResult by passing it to
 * ThresholdValue.
 */
package app.passport;

import java.io.InputStream;

public final class CallbackTask implements Runnable {
    public final GuideActivity activity;
    public final Detail target;

    public CallbackTask(GuideActivity activity, Detail target) {
        this.activity = activity;
        this.target = target;
    }

    public static InputStream openStream(ReadResult readResult) {
        return ThresholdValue.openStream(readResult);
    }

    @Override
    public final void run() {
        this.activity.applyForwardReverseImage(this.target);
    }
}
