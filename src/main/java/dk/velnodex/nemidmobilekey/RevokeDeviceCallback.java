package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface RevokeDeviceCallback {
    void onSuccess();

    void onFailure(EnrollmentError error);
}
