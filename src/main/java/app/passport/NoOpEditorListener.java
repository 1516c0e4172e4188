/*
 * Shared editor-action listener that ignores every action; returning false tells the TextView the
 * event was not consumed, so default handling still applies.
 */
package app.passport;

import android.view.KeyEvent;
import android.widget.TextView;

/** Handle no editing. */
public final class NoOpEditorListener
        implements TextView.OnEditorActionListener {
    public static final NoOpEditorListener INSTANCE
            = new NoOpEditorListener();

    @Override
    public final boolean onEditorAction(TextView v,
                                        int actionId,
                                        KeyEvent event) {
        return false;
    }
}
