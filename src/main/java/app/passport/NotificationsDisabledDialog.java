/*
 * Transparent, untitled dialog with a close image and a turn-on control. Both clicks dismiss it,
 * and the turn-on path then runs the callback given to setTurnOnCallback, if there is one.
 */
package app.passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import dk.velsator.mobilekey.everyone.R;

public class NotificationsDisabledDialog extends DialogFragment {
    /**
     * Plain field not kept in saved state, so a dialog recreated by the framework starts with no
     * callback, and turn-on then only dismisses.
     */
    public Runnable turnOnCallback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme_transparent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_notifications_disabled, container, false);

        view.findViewById(R.id.hint_close_image).setOnClickListener(new NotificationsHintCloseClickListener(this));
        view.findViewById(R.id.notifications_turn_on).setOnClickListener(new NotificationsTurnOnClickListener(this));
        return view;
    }

    public void onCloseClicked(View view) {
        closeDialog(view);
    }

    public void onTurnOnClicked(View view) {
        confirmTurnOn(view);
    }

    private void closeDialog(View view) {
        dismiss();
    }

    private void confirmTurnOn(View view) {
        // Dismissal is requested before the callback runs; with no callback the dialog just
        // closes.
        dismiss();
        Runnable runnable = turnOnCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void setTurnOnCallback(Runnable runnable) {
        turnOnCallback = runnable;
    }
}
