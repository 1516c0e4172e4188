/*
 * Wraps a Runnable as a click listener that passes the action and the clicked view to
 * NumpadFragment.runCustomAction, and offers static helpers that store a ScreenMetrics value in an
 * activity's session field.
 */
package app.passport;

import android.view.View;

public final class ActivitySessionInjector implements View.OnClickListener {
    public final Runnable action;

    public ActivitySessionInjector(Runnable action) {
        this.action = action;
    }

    public static void injectSession(SessionActivity activity, ScreenMetrics session) {
        activity.session = session;
    }

    /**
     * Does the same assignment as injectSession, but for a BaseActivity.
     */
    public static void setSession(BaseActivity activity, ScreenMetrics session) {
        activity.session = session;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NumpadFragment.runCustomAction(this.action, view);
    }
}
