/*
 * Forwards a click to the held BiometricSignupActivity's onEnableClick, and offers sum, a plain
 * int adder.
 */
package app.passport;

import android.view.View;

public final class ClickForwarder14 implements View.OnClickListener {
    public final BiometricSignupActivity activity;

    public ClickForwarder14(BiometricSignupActivity biometricSignupActivity) {
        this.activity = biometricSignupActivity;
    }

    /**
     * (x & y) + (x | y) equals x + y with the same overflow wraparound, e.g. sum(5, 3) is 1 + 7 =
     * 8.
     */
    public static int sum(int x, int y) {
        return (x & y) + (x | y);
    }

    @Override
    public final void onClick(View view) {
        this.activity.onEnableClick(view);
    }
}
