/*
 * Editor action listener for ManualMrzInputActivity: on any editor action it moves focus to the
 * birthday input and returns the result of that focus request as the handled flag.
 */
package app.passport;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorFocusListener implements TextView.OnEditorActionListener {
    public final ManualMrzInputActivity activity;

    public EditorFocusListener(ManualMrzInputActivity manualMrzInputActivity) {
        this.activity = manualMrzInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ManualMrzInputActivity.getBirthdayInput(this.activity).requestFocus();
    }
}
