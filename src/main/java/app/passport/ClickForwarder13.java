package app.passport;

import android.view.View;

public final class ClickForwarder13 implements View.OnClickListener {
    public final LockoutActivity activity;

    public ClickForwarder13(LockoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onNextClicked(view);
    }
}
