package app.passport;

import android.view.View;

public final class LockoutNextClickListener implements View.OnClickListener {
    public final LockoutActivity activity;

    public LockoutNextClickListener(LockoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onNextClicked(view);
    }
}
