package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/**
 * Receives suspension state, enrollment errors and cancellation.
 */
public interface SuspensionCallback {

    void onSuspended(SuspensionState state);

    void onResponse(EnrollmentError error);

    void onCancel();
}
