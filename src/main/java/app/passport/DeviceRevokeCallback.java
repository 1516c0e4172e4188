/*
 * Handles the outcome of a NemID mobile key device revoke. Success does nothing. Failure builds a
 * message string with a seed-keyed character loop and passes it to the manager's logToNemID.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class DeviceRevokeCallback implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public DeviceRevokeCallback(NemIDMobileKeyManager nemIDMobileKeyManager) {
        this.manager = nemIDMobileKeyManager;
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        NemIDMobileKeyManager manager = this.manager;
        int seed = SeedGenerator2.getSeed();
        // Same as seed ^ -14364, since (a | k) & (~a | ~k) is a XOR k.
        short key = (short) ((seed | 0xffffc7e4) & (~seed | ~-14364));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            // Each output char is encode(key + index + decoded), with both additions done through
            // sum.
            chars[index] = codec.encode(ClickForwarder14.sum(ClickForwarder14.sum(key, index), decoded));
            index++;
        }
        manager.logToNemID(new String(chars, 0, index));
    }

    @Override
    public void onSuccess() {
    }
}
