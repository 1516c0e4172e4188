/*
 * Forwards view clicks to ErrorActivity.onOpenStartClick. The static setValue assigns a
 * ProgressListener to an IntroActivity's progressTracker field.
 */
package app.passport;

import android.view.View;

public final class ErrorOpenStartClickListener implements View.OnClickListener {
    /**
     * the target.
     */
    public final ErrorActivity target;

    /**
     * Create a new ErrorOpenStartClickListener.
     * @param target The target.
     */
    public ErrorOpenStartClickListener(ErrorActivity target) {
        this.target = target;
    }

    public static void setValue(IntroActivity introActivity, ProgressListener progress) {
        introActivity.progressTracker = progress;
    }

    @Override
    public final void onClick(View view) {
        this.target.onOpenStartClick(view);
    }
}
