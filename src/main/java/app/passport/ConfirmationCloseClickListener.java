/*
 * Forwards close-button clicks to the ConfirmationActivity it was built with, and also offers a
 * static helper that repeats an AlarmNotifier call a bounded number of times.
 */
package app.passport;

import android.view.View;

public final class ConfirmationCloseClickListener implements View.OnClickListener {

    public final ConfirmationActivity host;

    public ConfirmationCloseClickListener(ConfirmationActivity host) {
        this.host = host;
    }

    public static void runSteps(int level) {
        // Java's % keeps the sign, so the limit is at most 7. A negative sum gives a limit of zero
        // or below, and the loop then never runs.
        int limit = SafeMath.add(MembersInjectorFactory.cnt, level) % 8;
        int i = 0;

        while (i < limit) {
            AlarmNotifier.applyValue(level);
            i = ClickForwarder14.sum(i, 4);
        }
    }

    @Override
    public final void onClick(View view) {
        host.onCloseClicked(view);
    }
}
