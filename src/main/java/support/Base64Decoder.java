package support;

import dk.velnodex.util.Base64StringDecoder;

/** Base64 decoding for the embedded certificate; hands on to the SDK's decoder. */
public final class Base64Decoder {

    public static byte[] decode(String encoded) {
        return Base64StringDecoder.decode(encoded);
    }
}
