package app.passport;

import android.view.View;

/** Forwards clicks to the {@link SecurityActivity}. */
public final class ActionClickListener3
        implements View.OnClickListener {
    public final SecurityActivity SECURITYACTIVITY;

    public ActionClickListener3(SecurityActivity arg) {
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
