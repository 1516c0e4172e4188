/*
 * Handles the outcome of a device revocation and offers a hashing helper. On failure it sends a
 * line to the stored NemIDMobileKeyManager's logToNemID: the result of Arithmetic.add on the
 * device index and 1, followed by text rebuilt from code points at runtime. Success does nothing.
 * hash digests a message with an algorithm and charset whose names are rebuilt at runtime, then
 * returns the result of AsyncRunner.encodeBase64 on the digest.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RevokeCallback implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;
    public final int deviceIndex;

    public RevokeCallback(final NemIDMobileKeyManager mobileKeyManager, int deviceIndex) {
        this.manager = mobileKeyManager;
        this.deviceIndex = deviceIndex;
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        NemIDMobileKeyManager nemIDMobileKeyManager = this.manager;
        StringBuilder builder = new StringBuilder().append(Arithmetic.add(this.deviceIndex, 1));
        int seed = KeySeed.value();
        short key = (short) ((seed | 0xffff95e6) & (~seed | ~-27162));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & key) + (key | key) equals 2 * key, so each code point is offset by twice the
            // key plus its position.
            chars[i] = codec.encode(IntArithmetic.add((key & key) + (key | key) + i, codec.decode(codePoint)));
            // adds one to i through a bitwise carry loop
            int carry = 1;
            // For i = 3 the loop steps to sum 2 with carry 2, then sum 0 with carry 4, then sum 4
            // with carry 0, leaving i = 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        nemIDMobileKeyManager.logToNemID(builder.append(new String(chars, 0, i)).toString());
    }

    @Override
    public void onSuccess() {
    }

    public static String hash(final String message) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        short key = (short) BitOps3.xor(KeySeed.value(), -10545);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shifted = key + i;
            // (a & b) + (a | b) equals a + b, so the decoded code point is raised by the key plus
            // its position.
            chars[i] = codec.encode((shifted & decoded) + (shifted | decoded));
            i++;
        }
        // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException, and an
        // unknown charset makes getBytes throw UnsupportedEncodingException; both propagate
        // through hash's throws clause.
        return AsyncRunner.encodeBase64(MessageDigest.getInstance(new String(chars, 0, i))
                .digest(message.getBytes(StringDecoder.decode("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -10813),
                        (short) BitOps3.xor(ScrambleRandom.nextInt(), -4786)))));
    }
}
