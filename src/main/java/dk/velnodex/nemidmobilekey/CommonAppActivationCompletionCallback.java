package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class CommonAppActivationCompletionCallback implements ResponseCallback {
    public final CommonAppActivationServiceCallback parent;
    public final CodeAppWaitingValues values;

    public CommonAppActivationCompletionCallback(CommonAppActivationServiceCallback parent, CodeAppWaitingValues values) {
        this.parent = parent;
        this.values = values;
    }

    @Override
    public void onCancel() {
        NemIDMobileKeyManager.getKeyEnrollment(this.parent.manager);
        SessionPreferences.clearAccessToken();
        this.parent.callback.onSuccess(this.values);
        NemIDMobileKeyManager.notifyStateChanged(this.parent.manager);
    }

    @Override
    public void onResponse(EnrollmentError error) {
        if (error == EnrollmentError.CANCELLED) {
            NemIDMobileKeyManager.getKeyEnrollment(this.parent.manager).setAccessToken(this.parent.keyAlias);
        }
        this.parent.callback.onFailure(error);
    }
}
