/*
 * Wraps a shared Base64Codec to turn byte arrays into text and back through in-memory streams.
 * encode writes the codec output into a buffer sized for the encoded length, then turns the buffer
 * into a String using a charset name built at runtime. decode feeds the text to the codec and
 * returns the collected bytes. An IOException from the codec is rethrown unchecked, with a message
 * prefix built at runtime.
 */
package app.passport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Base64Text {
    /**
     * Both methods share this one codec instance, so whether concurrent calls are safe depends on
     * Base64Codec.
     */
    public static final Base64Codec encoder = new Base64Codec();

    public static String encode(final byte[] bytes) {
        // The initial capacity is ceil(n/3)*4, the length of padded Base64 output; for example, 5
        // bytes give (5+2)/3*4 = 8.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(IntArithmetic.add(bytes.length, 2) / 3 * 4);
        try {
            encoder.encode(bytes, 0, bytes.length, byteArrayOutputStream);
        } catch (final IOException ex) {
            final int firstSeed = ScrambleRandom.nextInt();
            final int secondSeed = ScrambleRandom.nextInt();
            throw new RuntimeException(ErrorConsumer.decodeString("", (short)(firstSeed ^ 0xFFFFA278), (short)(secondSeed ^ 0xFFFF89B5)) + ex);
        }
        // The charset name is rebuilt on each call. Since (offset & index)+(offset | index) equals
        // offset+index, each code point is lowered by offset+index and then raised by shift.
        final short offset = (short)BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 21883);
        final int seed = SeedGenerator.nextSeed();
        final short shift = (short)(seed ^ 0x6EA9);
        final int[] codePoints = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasRemaining()) {
            final int nextChar = stringCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            codePoints[index] = codec.encode(IntArithmetic.add(codec.decode(nextChar) - ((offset & index) + (offset | index)), shift));
            index = ClickForwarder14.sum(index, 1);
        }
        final String charsetName = new String(codePoints, 0, index);
        try {
            return byteArrayOutputStream.toString(charsetName);
        }
        catch (UnsupportedEncodingException e) {
            // If the built charset name is not supported, the caller gets null instead of an
            // exception.
            return null;
        }
    }

    public static byte[] decode(final String text) {
        // text.length()/4*3 is the largest possible decoded size; for example, 8 characters give 6
        // bytes, or fewer when the text ends in padding.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(text.length() / 4 * 3);
        try {
            encoder.decode(text, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (final IOException ex) {
            final StringBuilder sb = new StringBuilder();
            final short key = (short)BitOps3.xor(SeedGenerator2.getSeed(), -13712);
            final int[] codePoints = new int["".length()];
            final StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasRemaining()) {
                final int nextChar = stringCursor.nextChar();
                final CharCodec codec = CharCodec.of(nextChar);
                final int decoded = codec.decode(nextChar);
                // (shift & decoded)+(shift | decoded) on the next line equals shift+decoded, so
                // each code point is raised by 2*key+index.
                final int shift = IntArithmetic.add(key + key, index);
                codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
                ++index;
            }
            throw new RuntimeException(sb.append(new String(codePoints, 0, index)).append(ex).toString());
        }
    }
}
