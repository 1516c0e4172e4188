package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/*
    Callback for pulling a transaction.
 */
public interface PullTransactionCallback {
    void onSuccess(TransactionData transactionData);

    void onSuspended(SuspensionState suspensionState);

    void onNotFound();

    void onFailure(EnrollmentError error);
}
