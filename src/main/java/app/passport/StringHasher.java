/*
 * Computes a polynomial hash of a string. The multiplier comes from a numeric text that is decoded
 * on every call.
 */
package app.passport;

public class StringHasher {

    public static int seed = 0;

    public static int computeHash(String str) {
        int mask = SeedGenerator2.getSeed();
        // 0xffffbed4 is -16684, so the key is a seed XOR -16684, and the shift is another seed XOR
        // 0xffffccb3.
        short key = (short) ((mask | 0xffffbed4) & (~mask | ~-16684));
        short shift = (short) (SeedGenerator2.getSeed() ^ 0xffffccb3);
        int[] chars = new int["5435".length()];
        StringCursor cursor = new StringCursor("5435");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            int sum = SafeMath.add(key, index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The carry loop adds code to key + index, and the shift is then subtracted.
            chars[index] = codec.encode(sum - shift);
            index = SafeMath.add(index, 1);
        }
        // If the decoded text is not a valid int, parseInt throws NumberFormatException. The
        // multiplier is that number × 14 − 11.
        int multiplier = IntArithmetic.add(Integer.parseInt(new String(chars, 0, index)) * 14, -11);
        int h = 0;
        for (int i = 0; i < str.length(); i++) {
            // For "ab" with multiplier m the result is 97m + 98, and an empty string gives 0.
            // Overflow wraps silently in int arithmetic.
            h = h * multiplier + str.charAt(i);
        }
        return h;
    }
}
