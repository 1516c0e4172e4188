package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/*
    Callback for common app when transition to activation stage.
 */
public interface TransitionToActivationStageForCommonAppCallback {
    void onSuccess(CodeAppWaitingValues codeAppWaitingValues);

    void onFailure(EnrollmentError error);
}
