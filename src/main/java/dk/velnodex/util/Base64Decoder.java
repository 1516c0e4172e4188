package dk.velnodex.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Utility methods to decode base64 data.
 */
public final class Base64Decoder {
    public final byte[] alphabet = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
            'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U',
            'V', 'W', 'X', 'Y', 'Z',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i',
            'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'u',
            'v', 'w', 'x', 'y', 'z',
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', '+', '/'};
    public byte pad = '=';
    public final byte[] decodeTable = new byte[128];

    /**
     * Creates a new Base64 decoder and builds its lookup table.
     *
     */
    public Base64Decoder() {
        buildDecodeTable();
    }

    /**
     * Turns a Base64-encoded string into its binary equivalent.
     *
     * @param s The BASE64-encoded data
     * @param os Stream to write the raw binary data to
     * @return the number of bytes written
     */
    public final int decode(final String s, final OutputStream os) throws IOException {
        int decodedCount = 0;
        int current;
        int end;
        for (end = s.length(); end > 0 && isWhitespace(s.charAt(end - 1)); end--) {
        }
        final int lastIter = end - 4;
        current = skipWhitespace(s, 0, lastIter);
        while (current < lastIter) {
            final int digit1 = s.charAt(current);
            final byte i1 = decodeTable[digit1];
            current = skipWhitespace(s, current + 1, lastIter);

            final int digit2 = s.charAt(current);
            final byte i2 = decodeTable[digit2];
            current = skipWhitespace(s, current + 1, lastIter);

            final int digit3 = s.charAt(current);
            final byte i3 = decodeTable[digit3];
            current = skipWhitespace(s, current + 1, lastIter);

            final int digit4 = s.charAt(current);
            final byte i4 = decodeTable[digit4];

            os.write((byte)((i1 << 2) | (i2 >> 4)));
            os.write((byte)((i2 << 4) | (i3 >> 2)));
            os.write((byte)((i3 << 6) | i4));
            decodedCount += 3;

            current = skipWhitespace(s, current + 1, lastIter);
        }

        /**
         * Process the last four characters of input, which may contain padding
         */
        final char c1 = s.charAt(lastIter);
        final char c2 = s.charAt(end - 3);
        final char c3 = s.charAt(end - 2);
        final char c4 = s.charAt(end - 1);
        if (c3 == pad) {
            final byte b1 = decodeTable[c1];
            final byte b2 = decodeTable[c2];
            os.write((byte)((b1 << 2) | (b2 >> 4)));
            decodedCount += 1;
        } else if (c4 == pad) {
            final byte b1 = decodeTable[c1];
            final byte b2 = decodeTable[c2];
            final byte b3 = decodeTable[c3];
            os.write((byte)((b1 << 2) | (b2 >> 4)));
            os.write((byte)((b2 << 4) | (b3 >> 2)));
            decodedCount += 2;
        } else {
            final byte b1 = decodeTable[c1];
            final byte b2 = decodeTable[c2];
            final byte b3 = decodeTable[c3];
            final byte b4 = decodeTable[c4];
            os.write((byte)((b1 << 2) | (b2 >> 4)));
            os.write((byte)((b2 << 4) | (b3 >> 2)));
            os.write((byte)(b4 | (b3 << 6)));
            decodedCount += 3;
        }
        return decodedCount;
    }

    private void buildDecodeTable() {
        int i;
        for (i = 0; i < alphabet.length; i++) {
            decodeTable[alphabet[i]] = (byte)i;
        }
    }

    /**
     * Skips over whitespace characters
     *
     * @param s the string to be checked
     * @param i the index to start at
     *
     * @return the next position in the string not pointing to a whitespace character.
     */
    public static int skipWhitespace(final String s, int i, final int max) {
        while (i < max) {
            if (!isWhitespace(s.charAt(i)))
                return i;
            i++;
        }
        return i;
    }

    public static boolean isWhitespace(final char c) {
        return c == '\r' || c == '\n' || c == ' ' || c == '\t';
    }
}
