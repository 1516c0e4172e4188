/*
 * Converts a NemIdRegistry to a SessionStore. It first calls ProtocolException.asSessionStore,
 * then builds a message from shifted code points, and Dagger's Preconditions.checkNotNull rejects
 * a null registry with that message before the cast.
 */
package app.passport;

import dagger.internal.Preconditions;

public class CastException extends Exception {
    public static SessionStore castChecked(NemIdRegistry registry) {
        ProtocolException.asSessionStore(registry);
        short key = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -14216);
        int[] messageChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each message code point is the input value minus (key + index). The carry loop below
            // adds 1 to the index.
            messageChars[length] = shifter.fromValue(shifter.toValue(codePoint) - Summation.add(key, length));
            // length + 1
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Preconditions.checkNotNull(registry, new String(messageChars, 0, length));
        // A non-null registry that is not a SessionStore throws ClassCastException here.
        return (SessionStore) registry;
    }
}
