package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/**
 * Callback for verifying challenge data.
 */

public interface VerifyChallengeDataCallback {
    void onSuccess();

    void onFailure(EnrollmentError error);
}
