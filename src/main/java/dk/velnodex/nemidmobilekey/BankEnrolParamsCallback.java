package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public interface BankEnrolParamsCallback {
    void onSuccess(final BankEnrolmentParameters params);
    void onFailure(final EnrollmentError error);
}
