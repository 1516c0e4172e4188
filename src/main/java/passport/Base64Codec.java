package passport;

import app.passport.Base64Text;

/** Base64 for keys and signatures; hands on to the app's codec. */
public final class Base64Codec {

    public static String encode(byte[] data) {
        return Base64Text.encode(data);
    }

    /** @throws IllegalArgumentException when the text is not base64 */
    public static byte[] decode(String encoded) {
        try {
            return Base64Text.decode(encoded);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
