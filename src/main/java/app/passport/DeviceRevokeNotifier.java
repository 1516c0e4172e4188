/*
 * Callback for a NemID device-revoke request. On failure it passes a decoded text to the key
 * manager's logToNemID, and on success it does nothing. A static helper XORs two byte arrays in
 * place with a 4-byte pattern derived from a string key.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

/**
 * The DeviceRevokeCallback for logging failures to NemID.
 */
public final class DeviceRevokeNotifier implements RevokeDeviceCallback {
    /**
     * The key manager.
     */
    public final NemIDMobileKeyManager keyManager;

    /**
     * Create a new device revoke notifier
     *
     * @param nemIDMobileKeyManager The key manager.
     */
    public DeviceRevokeNotifier(NemIDMobileKeyManager nemIDMobileKeyManager) {
        keyManager = nemIDMobileKeyManager;
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        NemIDMobileKeyManager keyManager = this.keyManager;
        int seed = ScrambleRandom.nextInt();
        // The first key is the complement of a fresh random value XORed with 0x5de0 (~-24033 is
        // 0x5de0). The second key is another random value passed through MenuItemClickListener.xor
        // with -1509, and both are cut to 16 bits.
        keyManager.logToNemID(
                DispatchTask.decodeText("", (short) (~-24033 & seed | ~seed & ~0x5de0), (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -1509)));
    }

    /**
     * Does nothing on success.
     */
    @Override
    public void onSuccess() {}

    /**
     * The key's StringHasher hash becomes bytes through SyncTask.intToBytes, and byte i of each
     * array is XORed with preHash[i % 4], so byte 5 uses preHash[1]. Running it again with the
     * same key restores the input, and empty arrays are left unchanged.
     */
    public static void xorWithKey(byte[] bytes, byte[] newBytes, String key) {
        byte[] preHash = SyncTask.intToBytes(StringHasher.computeHash(key));

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)(bytes[i] ^ preHash[i % 4]);
        }

        for (int i = 0; i < newBytes.length; i++) {
            newBytes[i] = (byte)MenuItemClickListener.xor(newBytes[i], preHash[i % 4]);
        }
    }
}
