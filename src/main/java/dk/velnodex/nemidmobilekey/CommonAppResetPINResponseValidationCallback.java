package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface CommonAppResetPINResponseValidationCallback {
    void onSuccess();

    void onFailure(EnrollmentError error);
}
