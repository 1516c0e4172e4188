/*
 * Click listener that forwards every click to LoginActivity's forgot-PIN handler, plus a static
 * setter that FeatureMembersInjector uses to store a flag in ConfirmationActivity.secureWindow.
 */
package app.passport;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public static void setEnabled(ConfirmationActivity xd, boolean bl) {
        xd.secureWindow = bl;
    }

    public ClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onForgotPinClick(view);
    }
}
