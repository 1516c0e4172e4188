/*
 * Device-revocation callback that does nothing on success and, on failure, sends a message built
 * at runtime to the manager's log; it also hosts two long-addition helpers.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class RevokeCallback6 implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public RevokeCallback6(final NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    /**
     * Success needs no action.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(final EnrollmentError enrollmentError) {
        // Each message code point is raised by key+index; the inner loop adds index to key using
        // XOR and carry, so key 5 and index 3 give 8.
        final int seed = SeedGenerator2.getSeed();
        final short key = (short)(seed ^ -12371);
        final int[] codePoints = new int["".length()];
        final StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasRemaining()) {
            final int nextChar = stringCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            final int decoded = codec.decode(nextChar);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                final int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.encode(ClickForwarder14.sum(shift, decoded));
            index = IntArithmetic.add(index, 1);
        }
        // Only the built text is logged; nothing from enrollmentError is included.
        this.manager.logToNemID(new String(codePoints, 0, index));
    }

    /**
     * (a & b)+(a | b) equals a+b for all longs and wraps on overflow just like +; for example, 6
     * and 3 give 2+7 = 9.
     */
    public static long sum(final long first, final long second) {
        return (first & second) + (first | second);
    }

    /**
     * Gives the same result as sum.
     */
    public static long add(final long first, final long second) {
        return sum(first, second);
    }
}
