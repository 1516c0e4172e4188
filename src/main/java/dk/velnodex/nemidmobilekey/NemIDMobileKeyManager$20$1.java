package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class NemIDMobileKeyManager$20$1 implements ResponseCallback {
    public final NemIDMobileKeyManager$20 parent;
    public final CodeAppWaitingValues values;

    public NemIDMobileKeyManager$20$1(NemIDMobileKeyManager$20 parent, CodeAppWaitingValues values) {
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
