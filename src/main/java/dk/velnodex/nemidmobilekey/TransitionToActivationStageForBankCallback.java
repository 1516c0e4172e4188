package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/*
    Callback for bank when transition to activation stage.
 */
public interface TransitionToActivationStageForBankCallback {
    void onSuccess();

    void onFailure(EnrollmentError error);
}
