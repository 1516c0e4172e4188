package app.passport;

import android.view.View;

public final class ClickForwarder7 implements View.OnClickListener {
    public final ManualMrzInputActivity target;

    public ClickForwarder7(ManualMrzInputActivity s) {
        this.target = s;
    }

    @Override
    public final void onClick(View view) {
        ManualMrzInputActivity.triggerClose(this.target);
    }
}
