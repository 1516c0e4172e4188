/*
 * Forwards view clicks to the ErrorActivity's onCloseClick, and offers a static helper that stores
 * SharedPreferences on a ReminderReceiver.
 */
package app.passport;

import android.content.SharedPreferences;
import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    public static void bindPreferences(ReminderReceiver receiver, SharedPreferences preferences) {
        receiver.preferences = preferences;
    }

    public final ErrorActivity target;

    public ClickListenerAdapter(ErrorActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged.
        target.onCloseClick(view);
    }
}
