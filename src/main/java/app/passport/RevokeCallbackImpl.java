package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class RevokeCallbackImpl implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public RevokeCallbackImpl(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError error) {
        this.manager.logToNemID(DecoderRunner.decodeString("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -26049)));
    }

    public static void setPresenter(BiometricSignupActivity instance, StartupFlow presenter) {
        instance.presenter = presenter;
    }
}
