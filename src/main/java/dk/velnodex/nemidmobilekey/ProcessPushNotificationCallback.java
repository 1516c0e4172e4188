package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

/*
    Callback for sign transaction process when receiving a push notification.
 */
public interface ProcessPushNotificationCallback {
    void onSuccess(TransactionData transactionData);

    void onSuspended(SuspensionState suspensionState);

    void onNotFound();

    void onFailure(EnrollmentError error);
}
