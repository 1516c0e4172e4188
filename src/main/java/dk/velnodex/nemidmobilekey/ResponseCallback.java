package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/**
 * Delivers an enrollment error or cancellation.
 */
public interface ResponseCallback {

    void onResponse(EnrollmentError error);

    void onCancel();
}
