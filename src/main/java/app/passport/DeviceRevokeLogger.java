/*
 * Callback for a NemID device-revoke request. On failure it builds a text through a keyed
 * per-character transformation and passes it to the key manager's logToNemID, and on success it
 * does nothing. A separate static helper moves an XML pull parser past the whole element it
 * currently stands on, including any nested elements.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The DeviceRevokeCallback for *only* logging.
 */
public final class DeviceRevokeLogger implements RevokeDeviceCallback {
    /**
     * The key manager.
     */
    public final NemIDMobileKeyManager keyManager;

    /**
     * Create a new device revoke logger.
     *
     * @param keyManager The key manager.
     */
    public DeviceRevokeLogger(NemIDMobileKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    /**
     * Log the error.
     */
    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        NemIDMobileKeyManager keyManager = this.keyManager;
        int seed = SeedGenerator.nextSeed();
        // (seed | c) & (~seed | ~c) equals seed XOR c, and 0xd3e is 3390, so the key is a fresh
        // seed XOR 3390 cut to 16 bits.
        short key = (short) ((seed | 0xd3e) & (~seed | ~3390));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            // Each decoded character is combined with the key summed with itself and with its own
            // position, then re-encoded by the same codec that decoded it.
            chars[index] = codec.encode(IntArithmetic.add(IntArithmetic.add(ClickForwarder14.sum(key, key), index), code));
            // (index & 1) + (index | 1) equals index + 1, so this moves the write position forward
            // by one, and the final index is the output length.
            index = (index & 1) + (index | 1);
        }
        keyManager.logToNemID(new String(chars, 0, index));
    }

    /**
     * Dummy success handler
     */
    @Override
    public void onSuccess() {}

    /**
     * The parser must be on a START_TAG or this throws IllegalStateException. The depth counter
     * starts at 1, rises on each nested start tag and falls on each end tag. For <a><b/></a> it
     * goes 1, 2, 1, 0, and the parser is left on the matching END_TAG.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        } else {
            int n = 1;

            while (n != 0) {
                switch (xmlPullParser.next()) {
                    case XmlPullParser.START_TAG:
                        n = ClickForwarder14.sum(n, 1);
                        break;
                    case XmlPullParser.END_TAG:
                        --n;
                }
            }

        }
    }
}
