/*
 * Posts LoginPresenter.requestSession as a Runnable, passing the boolean captured at construction
 * when run; also holds a static helper that sets an IntroActivity's prefs field.
 */
package app.passport;

import android.content.SharedPreferences;

public final class FlagRunnable implements Runnable {
    public final LoginPresenter manager;

    public final boolean f;

    /**
     * Injects an IntroActivity.
     */
    public static void assignPreferences(final IntroActivity activity, final SharedPreferences preferences) {
        activity.prefs = preferences;
    }

    public FlagRunnable(final LoginPresenter manager, final boolean f) {
        this.manager = manager;
        this.f = f;
    }

    @Override
    public final void run() {
        manager.requestSession(f);
    }
}
