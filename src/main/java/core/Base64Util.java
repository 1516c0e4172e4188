package core;

import dk.velnodex.util.Base64StringDecoder;

/** Base64 decoding of the server's binary fields; null when a field is missing or not base64. */
public final class Base64Util {

    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return Base64StringDecoder.decode(encoded);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
