package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface CommonAppParamSigningCallback {
    void onSuccess(String signature);

    void onFailure(EnrollmentError error);
}
