package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface ChallengeCallback {
    void onSuccess(String challenge);

    void onFailure(EnrollmentError enrollmentError);
}
