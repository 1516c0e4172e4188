package app.passport;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final IntroActivity activity;

    public ClickForwarder2(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPrivacyLinkClicked(view);
    }

    public static void bindListener(LoginActivity activity, NemIdLauncher launcher) {
        activity.fingerprintHelper = launcher;
    }
}
