package app.passport;

import android.view.View;

public final class ClickForwarder10 implements View.OnClickListener {
    public final ErrorActivity activity;

    public ClickForwarder10(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onCloseTapClick(view);
    }
}
