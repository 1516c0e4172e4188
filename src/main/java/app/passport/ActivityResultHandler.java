/*
 * Receives an activity result and, whatever the result holds, asks RevalAcceptActivity to start
 * the main screen from the stored activity.
 */
package app.passport;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler<O> implements ActivityResultCallback<ActivityResult> {
    public final RevalAcceptActivity activity;

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The ActivityResult argument is never read, so a success and a cancel both lead to the
        // same navigation.
        RevalAcceptActivity.startMainActivityFrom(this.activity);
    }

    public ActivityResultHandler(RevalAcceptActivity activity) {
        this.activity = activity;
    }
}
