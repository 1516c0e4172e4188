/*
 * Moves focus to the expiry-date field on any editor action of the field this listener is attached
 * to.
 */
package app.passport;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ManualMrzInputActivity formController;

    public EditorActionListener(ManualMrzInputActivity manualMrzInputActivity) {
        this.formController = manualMrzInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns whether focus moved; true marks the action as handled, false lets the default
        // action run.
        return ManualMrzInputActivity.getExpireDateInput(this.formController).requestFocus();
    }
}
