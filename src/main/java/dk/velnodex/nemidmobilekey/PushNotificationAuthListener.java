package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class PushNotificationAuthListener implements EnrollmentListener {
    public final NemIDMobileKeyManager manager;
    public final SuspensionCallback callback;

    public PushNotificationAuthListener(NemIDMobileKeyManager manager, SuspensionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        this.callback.onCancel();
    }

    @Override
    public void onFailed(EnrollmentError enrollmentError) {
        this.callback.onResponse(enrollmentError);
    }

    @Override
    public void onSuspended(SuspensionState suspensionState) {
        this.callback.onSuspended(suspensionState);
    }
}
