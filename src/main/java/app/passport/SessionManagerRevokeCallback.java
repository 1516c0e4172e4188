/*
 * Revoke-device callback bound to a NemID manager: on failure it logs a message built at runtime
 * to NemID, and on success it does nothing. A static helper builds text from a prefix built at
 * runtime followed by BitOps2.index and stores it in the shared Defaults.defaultText, which
 * Bootstrap later reads.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

/** Callback for revoke device. */
public final class SessionManagerRevokeCallback implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public SessionManagerRevokeCallback(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        NemIDMobileKeyManager manager = this.manager;
        short key = (short) PadMix.apply(KeyMaterial.value(), -10544);
        short mask = (short) (KeyMaterial.value() ^ 0xffff90e9);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            // Each character's code has key plus its index subtracted, then is combined with mask
            // through ClickForwarder14.sum.
            decoded[index] = mapper.fromCode(ClickForwarder14.sum(
                    mapper.toCode(code) - IntArithmetic.add(key, index), mask));
            index = SafeMath.add(index, 1);
        }
        // The enrollment error itself is not part of the logged message.
        manager.logToNemID(new String(decoded, 0, index));
    }

    public static void recordStatus(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        short key = (short) (KeyMaterial.value() ^ 0xffff891e);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            int value = mapper.toCode(code);
            decoded[index] = mapper.fromCode(ClickForwarder14.sum(
                    IntArithmetic.add(ClickForwarder14.sum(key, key), index), value));
            // (index & 1) + (index | 1) equals index + 1, so this steps by one.
            index = (index & 1) + (index | 1);
        }
        // The integer is appended in decimal form, e.g. 12 appends "12", and the result replaces
        // the shared default text.
        Defaults.defaultText = stringBuilder.append(new String(decoded, 0, index))
                .append(new Integer(BitOps2.index).toString()).toString();
    }

    /**
     * Success needs no action here.
     */
    @Override
    public void onSuccess() {
    }
}
