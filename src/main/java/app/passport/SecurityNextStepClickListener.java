/*
 * Click listener that forwards every click to SecurityActivity.runNavigateToNext with the activity
 * it was built with. A static helper also sets a ReminderReceiver's notifier field to the given
 * logger.
 */
package app.passport;

import android.view.View;

/** Forwards clicks to the {@link SecurityActivity}. */
public final class SecurityNextStepClickListener
        implements View.OnClickListener {
    public final SecurityActivity SECURITYACTIVITY;

    public SecurityNextStepClickListener(SecurityActivity arg) {
        this.SECURITYACTIVITY = arg;
    }

    @Override
    public final void onClick(View view) {
        SecurityActivity.runNavigateToNext(SECURITYACTIVITY);
    }

    public static void setCallback(ReminderReceiver reminderReceiver,
                                   Logger logger) {
        reminderReceiver.notifier = logger;
    }
}
