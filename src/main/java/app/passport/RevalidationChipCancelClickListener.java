/*
 * Sends the user from the revalidation chip screen to the dashboard on click; alwaysTrue
 * unconditionally returns true.
 */
package app.passport;

import android.view.View;

public final class RevalidationChipCancelClickListener implements View.OnClickListener {
    public final RevalidationChipActivity buttonController;

    public RevalidationChipCancelClickListener(RevalidationChipActivity buttonController) {
        this.buttonController = buttonController;
    }

    @Override
    public final void onClick(View view) {
        RevalidationChipActivity.openDashboardFrom(this.buttonController);
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
