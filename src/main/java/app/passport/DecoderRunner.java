/*
 * Wraps a ConfirmationActivity so that its onAccepted callback can be posted as a Runnable, and
 * also offers a static transform that shifts every character of a string by an amount derived from
 * a short key and the character's position.
 */
package app.passport;

public final class DecoderRunner implements Runnable {

    public final ConfirmationActivity runner;

    public static String decodeString(String str, short s) {
        int[] iArr = new int[str.length()];
        StringCursor stringCursor = new StringCursor(str);
        int i = 0;
        while (stringCursor.hasRemaining()) {
            int nextChar = stringCursor.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            // (s & i) + (s | i) equals s + i, so each code point is moved by key plus index
            // through its CharCodec. The inner loop adds 1 to i by propagating carries, so i ends
            // up as the number of characters written.
            iArr[i] = of.encode(SafeMath.add((s & i) + (s | i), of.decode(nextChar)));
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        return new String(iArr, 0, i);
    }

    public DecoderRunner(ConfirmationActivity confirmationActivity) {
        this.runner = confirmationActivity;
    }

    @Override
    public final void run() {
        this.runner.onAccepted();
    }

    /**
     * Passes both arguments unchanged to decodeString.
     */
    public static String decode(String enc, short key) {
        return decodeString(enc, key);
    }
}
