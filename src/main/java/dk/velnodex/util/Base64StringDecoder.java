package dk.velnodex.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Decodes Base64 strings.
 */
public final class Base64StringDecoder {
    public static final Base64Decoder decoder = new Base64Decoder();

    /**
     * Convert a Base64 string to a byte array.
     *
     * @param encoded the string containing the Base64 representation to convert
     * @return the decoded bytes, or null if writing them fails
     */
    public static byte[] decode(final String encoded) {
        final int estimatedDecodedLength = ((encoded.length() / 4) * 3);
        final ByteArrayOutputStream out = new ByteArrayOutputStream(estimatedDecodedLength);
        try {
            decoder.decode(encoded, out);
        } catch (final IOException ex) {
            return null;
        }
        return out.toByteArray();
    }
}
