package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/**
 * Callback for confirming a transaction.
 */
public interface TransactionConfirmationCallback {
    void onSuccess(String transactionReference);

    void onFailure(EnrollmentError error);
}
