package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface ResultCallback {

    void onResult(EnrollmentError result);

    void onCancelled();

}
