package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class NemIDMobileKeyManager$18$1 implements ResponseCallback {
    public final NemIDMobileKeyManager$18 parent;

    public NemIDMobileKeyManager$18$1(NemIDMobileKeyManager$18 parent) {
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
