/*
 * Callbacks for an enrollment ending completed, suspended with a state, or failed.
 */
package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface EnrollmentListener {
    void onCompleted();

    void onSuspended(SuspensionState state);

    void onFailed(EnrollmentError error);
}
