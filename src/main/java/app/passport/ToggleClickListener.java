/*
 * Toggles a ConditionView's body open or closed on click, turning the image to 180 degrees when
 * open and back to 0 when closed; it also offers a setter for an activity's settings field.
 */
package app.passport;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ConditionView owner;

    public ToggleClickListener(ConditionView conditionView) {
        this.owner = conditionView;
    }

    @Override
    public final void onClick(View view) {
        // Visibility 8 is View.GONE; any other state, INVISIBLE included, is treated as open and
        // collapses.
        if (ConditionView.getBodyContainer(this.owner).getVisibility() == 8) {
            ConditionView conditionView = this.owner;
            ConditionView.expandView(conditionView, ConditionView.getBodyContainer(conditionView));
            ConditionView.getImage(this.owner).animate().rotation(180.0F).start();

        } else {
            ConditionView.getImage(this.owner).animate().rotation(0.0F).start();
            ConditionView conditionView = this.owner;
            ConditionView.collapseView(conditionView, ConditionView.getBodyContainer(conditionView));
        }
    }

    public static void assignTarget(final ValidationTimeActivity validationTimeActivity, final SessionStore sessionStore) {
        validationTimeActivity.settings = sessionStore;
    }
}
