/*
 * Click listener that passes each click to ManualMrzInputActivity.triggerClose for the activity
 * given at construction.
 */
package app.passport;

import android.view.View;

public final class ManualMrzCloseClickListener implements View.OnClickListener {
    public final ManualMrzInputActivity target;

    public ManualMrzCloseClickListener(ManualMrzInputActivity s) {
        this.target = s;
    }

    @Override
    public final void onClick(View view) {
        ManualMrzInputActivity.triggerClose(this.target);
    }
}
