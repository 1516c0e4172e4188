/*
 * Callback for a device revoke request on NemIDMobileKeyManager: onSuccess does nothing, while
 * onFailure logs a decoded message through the manager's logToNemID. The class also holds a static
 * helper that builds a numeric value from bytes read out of a shared byte table.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class RevokeCallback5 implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    @Override
    public void onSuccess() {
    }

    // combines every other byte of the table from index 114 to 128
    public static long readSeed() {
        byte[] emptyBytes = EmptyBytes.emptyBytes();
        int part0 = ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[114]) << 56;
        int part1 = ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[116]) << 48;
        // (a & b) + (a | b) equals a + b, so the first two shifted bytes are summed; e.g. 6 and 3
        // give 2 + 7 = 9.
        int combined = BitMixer.mix(Arith.plus((part0 & part1) + (part0 | part1), ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[118]) << 40), ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[120]) << 32) + (ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[122]) << 24);
        int part5 = ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[124]) << 16;
        // The same identity adds part5 to the running value.
        int sum = (combined & part5) + (combined | part5);
        int part6 = ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[126]) << 8;
        // Carry loop that adds part6 to sum, using XOR for the bits and a shifted AND for the
        // carries.
        while (part6 != 0) {
            int partial = sum ^ part6;
            part6 = (sum & part6) << 1;
            sum = partial;
        }
        return Adder.add(sum, ExpireDateAccessibilityNotifier.toUnsigned(emptyBytes[128]));
    }

    public RevokeCallback5(NemIDMobileKeyManager nemIDMobileKeyManager) {
        this.manager = nemIDMobileKeyManager;
    }

    @Override
    public void onFailure(EnrollmentError revokeError) {
        // The message is decoded from an encoded string using a key derived from the next
        // ScrambleRandom value.
        this.manager.logToNemID(StringDecoder.decode("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -17282)));
    }
}
