package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class BankActivationCompletionCallback implements ResponseCallback {
    public final BankActivationServiceCallback parent;

    public BankActivationCompletionCallback(BankActivationServiceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        this.parent.callback.onSuccess();
        NemIDMobileKeyManager.notifyStateChanged(this.parent.manager);
    }

    @Override
    public void onResponse(EnrollmentError error) {
        this.parent.callback.onFailure(error);
    }
}
