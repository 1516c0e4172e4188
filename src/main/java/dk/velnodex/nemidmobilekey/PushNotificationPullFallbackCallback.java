package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class PushNotificationPullFallbackCallback implements PullTransactionCallback {
    public final PushTransactionFetchTask parent;

    public PushNotificationPullFallbackCallback(PushTransactionFetchTask parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.parent.outer.callback.onFailure(error);
    }

    @Override
    public void onNotFound() {
        this.parent.outer.callback.onNotFound();
    }

    @Override
    public void onSuccess(TransactionData transaction) {
        this.parent.outer.callback.onSuccess(transaction);
    }

    @Override
    public void onSuspended(SuspensionState state) {
        this.parent.outer.callback.onSuspended(state);
    }
}
