package passport;

import app.passport.Base64Codec2;

/** Base64 for keys and signatures; hands on to the app's codec. */
public final class Base64Codec {

    public static String encode(byte[] data) {
        return Base64Codec2.encode(data);
    }

    /** @throws IllegalArgumentException when the text is not base64 */
    public static byte[] decode(String encoded) {
        try {
            return Base64Codec2.decode(encoded);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
