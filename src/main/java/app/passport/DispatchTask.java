/*
 * A Runnable that calls LoginActivity.initSecurityFor on the activity it holds. It also carries a
 * static decoder that JsonStore uses to rebuild strings from a key and an offset.
 */
package app.passport;

public final class DispatchTask implements Runnable {
    public final LoginActivity worker;

    public DispatchTask(LoginActivity worker) {
        this.worker = worker;
    }

    /**
     * Each code point is decoded through its CharCodec, lowered by key plus its index and by
     * offset, then re-encoded. For example, with key 3 and offset 1, the character at index 2
     * drops by 3+2+1=6.
     */
    public static String decodeText(String input, short key, short offset) {
        int[] chars = new int[input.length()];
        StringCursor cursor = new StringCursor(input);

        int index = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);

            int shifted = SafeMath.add(key, index);
            int adjusted = decoded - shifted - offset;

            chars[index] = codec.encode(adjusted);
            index = SafeMath.add(index, 1);
        }

        // Only the characters actually read are kept, never more than the input length that sized
        // the array.
        return new String(chars, 0, index);
    }

    @Override
    public final void run() {
        LoginActivity.initSecurityFor(worker);
    }

    public static String decode(String enc, short key, short offset) {
        return decodeText(enc, key, offset);
    }
}
