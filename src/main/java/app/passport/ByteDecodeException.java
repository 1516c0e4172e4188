/*
 * Converts a byte array to a String using a charset whose name is decoded from an encoded string
 * on every call. If the runtime does not support that charset, the checked
 * UnsupportedEncodingException is wrapped in a RuntimeException with a decoded message, so callers
 * need no throws clause.
 */
package app.passport;

import java.io.UnsupportedEncodingException;

public class ByteDecodeException extends Exception {
    public static String decode(byte[] bArr) {
        short offset = (short) (ScrambleRandom.nextInt() ^ 0xfffff383);
        int maskSeed = ScrambleRandom.nextInt();
        // Since -29508 is 0xffff8cbc, this equals maskSeed XOR 0xffff8cbc, cut to a short.
        short mask = (short) ((maskSeed | 0xffff8cbc) & (~maskSeed | ~-29508));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasAsInt()) {
            int asInt = cursor.getAsInt();
            CharCodec codec = CharCodec.of(asInt);
            // Each code point is lowered by offset plus its position and then by mask before it is
            // encoded back.
            codes[index] = codec.encode(codec.decode(asInt) - Arith.plus(offset, index) - mask);
            // The carry loop adds 1 to index, which also serves as the count of code points
            // written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String charsetName = new String(codes, 0, index);
        try {
            return new String(bArr, charsetName);
        } catch (UnsupportedEncodingException e) {
            String message = StringDecoder.decode("", (short) Masking.xor(SeedGenerator4.nextSeed(), 19479));
            throw new RuntimeException(message, e);
        }
    }
}
