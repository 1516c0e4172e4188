/*
 * Click listener that forwards each click to the NemidView it holds, plus a static setter that
 * writes a ReminderReceiver's lastAlarmTime field.
 */
package app.passport;

import android.view.View;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final NemidView delegate;

    public static void setLastAlarmTime(ReminderReceiver r, Long l) {
        r.lastAlarmTime = l;
    }

    public ButtonClickListener(NemidView delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.onCloseClickedPublic(v);
    }
}
