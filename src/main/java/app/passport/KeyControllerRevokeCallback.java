/*
 * Revocation callback that ignores success and, on failure, sends a decoded message through the
 * key manager's logToNemID. A static helper also stores a state object on a ReminderReceiver.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class KeyControllerRevokeCallback implements RevokeDeviceCallback {

    public final NemIDMobileKeyManager keyManager;

    public static void bindResult(ReminderReceiver instance, KeyActivationState result) {
        instance.settings = result;
    }

    public KeyControllerRevokeCallback(NemIDMobileKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError error) {
        keyManager.logToNemID(ClickForwarder.transform("",
                (short) SeedMix.mix(SeedGenerator3.getCachedSeed(), -4634),
                (short) SeedMix.mix(SeedGenerator3.getCachedSeed(), -24348)));
    }

}
