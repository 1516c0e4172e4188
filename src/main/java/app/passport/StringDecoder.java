/*
 * Seeded per-character string transform: each character's CharCodec value is lowered by twice the
 * seed plus its position; the three-argument overload delegates to DispatchTask.decodeText.
 */
package app.passport;

public class StringDecoder {
    public static String decode(String enc, short seed) {
        int[] result = new int[enc.length()];
        StringCursor sc = new StringCursor(enc);
        int i = 0;
        while (sc.hasRemaining()) {
            int ch = sc.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // (seed & seed) + (seed | seed) is 2 * seed in int arithmetic, so seed 3 at position 2
            // lowers the value by 8.
            value -= (seed & seed) + (seed | seed) + i;
            result[i] = codec.encode(value);
            i = (i & 1) + (i | 1);
        }
        return new String(result, 0, i);
    }

    public static String decode(String enc, short key, short offset) {
        return DispatchTask.decodeText(enc, key, offset);
    }
}
