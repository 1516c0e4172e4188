package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/*
    Callback for updating the push token.
 */
public interface UpdatePushTokenCallback {

    void onSuccess();

    void onFailure(EnrollmentError error, String message);
}
