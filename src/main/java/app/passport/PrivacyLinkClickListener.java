package app.passport;

import android.view.View;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public PrivacyLinkClickListener(IntroActivity activity) {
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
