package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class NemIdRevokeCallback implements RevokeDeviceCallback {

    public final NemIDMobileKeyManager manager;

    public NemIdRevokeCallback(NemIDMobileKeyManager nemIDMobileKeyManager) {
        this.manager = nemIDMobileKeyManager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        this.manager.logToNemID(RevokeCallback4.decodeString("", (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -11091)));
    }
}
