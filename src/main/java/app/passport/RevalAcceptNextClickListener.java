package app.passport;

import android.content.SharedPreferences;
import android.view.View;

public final class RevalAcceptNextClickListener implements View.OnClickListener {

    public final RevalAcceptActivity owner;

    public RevalAcceptNextClickListener(final RevalAcceptActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        RevalAcceptActivity.launchNextActivityFrom(this.owner);
    }

    public static void setPreferences(final MobileKeyApp app,
                                      final SharedPreferences preferences) {
        app.preferences = preferences;
    }

}
