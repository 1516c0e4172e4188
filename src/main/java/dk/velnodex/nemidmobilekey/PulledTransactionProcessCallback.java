package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import dk.velnodex.util.StringDecryptor;

public final class PulledTransactionProcessCallback implements ProcessPushNotificationCallback {
    public final PullTransactionServiceCallback parent;

    public PulledTransactionProcessCallback(PullTransactionServiceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.parent.callback.onFailure(EnrollmentError.CRYPTO_FAILED);
        this.parent.manager.reportError(EnrollmentError.CRYPTO_FAILED, StringDecryptor.decrypt(""), null);
    }

    @Override
    public void onNotFound() {
        this.parent.callback.onNotFound();
        this.parent.manager.reportError(EnrollmentError.NOT_FOUND, StringDecryptor.decrypt(""), null);
    }

    @Override
    public void onSuccess(TransactionData transaction) {
        this.parent.callback.onSuccess(transaction);
    }

    @Override
    public void onSuspended(SuspensionState state) {
        this.parent.callback.onSuspended(state);
    }
}
