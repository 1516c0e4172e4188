package app.passport;

import android.view.View;

public final class ErrorCloseTapClickListener implements View.OnClickListener {
    public final ErrorActivity activity;

    public ErrorCloseTapClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onCloseTapClick(view);
    }
}
