package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

/**
 * The DeviceRevokeCallback for *only* logging.
 */
public final class DeviceRevokeReporter implements RevokeDeviceCallback {
    /**
     * The key manager.
     */
    public final NemIDMobileKeyManager keyManager;

    /**
     * Create a new device revoke reporter.
     *
     * @param keyManager The key manager.
     */
    public DeviceRevokeReporter(NemIDMobileKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    /**
     * Log the error.
     */
    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        short key = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -30343);
        int seed = SeedGenerator2.getSeed();
        keyManager.logToNemID(ErrorConsumer.decodeString("", key,
                (short) ((seed | 0xffff97d2) & (~seed | ~-26670))));
    }

    /**
     * Dummy success handler
     */
    @Override
    public void onSuccess() {}

    public static DebugLogger2 toDeviceCallback(DebugLogger cm) {
        return cm;
    }
}
