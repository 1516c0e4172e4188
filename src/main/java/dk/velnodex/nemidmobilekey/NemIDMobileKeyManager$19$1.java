package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class NemIDMobileKeyManager$19$1 implements VerifyChallengeDataCallback {
    public final NemIDMobileKeyManager$19 parent;

    public NemIDMobileKeyManager$19$1(NemIDMobileKeyManager$19 parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.parent.callback.onFailure(error);
    }

    @Override
    public void onSuccess() {
        this.parent.callback.onSuccess();
        NemIDMobileKeyManager.notifyStateChanged(this.parent.manager);
    }
}
