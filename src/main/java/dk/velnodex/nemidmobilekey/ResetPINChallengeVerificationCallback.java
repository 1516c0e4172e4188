package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class ResetPINChallengeVerificationCallback implements VerifyChallengeDataCallback {
    public final ResetPINValidationServiceCallback parent;

    public ResetPINChallengeVerificationCallback(ResetPINValidationServiceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.parent.callback.onFailure(error);
    }

    @Override
    public void onSuccess() {
        this.parent.callback.onSuccess();
        NemIDMobileKeyManager.notifyStateChanged(this.parent.manager);
    }
}
