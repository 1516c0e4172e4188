/*
 * Runnable that captures a target runnable, a view, a flag and a transition runner, and passes all
 * four to GuideActivity.runTransition when it runs. A static helper also assigns a SessionStore as
 * an IntroActivity's navigator.
 */
package app.passport;

import android.view.View;

public final class RunnableWrapper implements Runnable {
    public final Runnable target;
    public final View     view;
    public final boolean  option;
    public final Runnable transitionRunner;

    public static void InjectMembers(IntroActivity activity, SessionStore sessionStore) {
        activity.navigator = sessionStore;
    }

    public RunnableWrapper(Runnable target, View view, boolean option,
                           Runnable transitionRunner) {
        super();
        this.target           = target;
        this.view             = view;
        this.option           = option;
        this.transitionRunner = transitionRunner;
    }

    @Override
    public final void run() {
        // The values are fixed at construction, so every run repeats the same transition call.
        GuideActivity.runTransition(target, view, option, transitionRunner);
    }
}
