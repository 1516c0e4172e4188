package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class RevokeCallback4 implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public RevokeCallback4(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError error) {
        NemIDMobileKeyManager manager = this.manager;
        int seed = ShiftSeed.get();
        short key = (short) (~-8469 & seed | ~seed & ~0x2114);
        // Decodes the obfuscated log message.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(Reflection.add((key & length) + (key | length), codec.decode(codePoint)));
            length = Reflection.add(length, 1);
        }
        manager.logToNemID(new String(codes, 0, length));
    }

    public static String decode(String s, short key) {
        int[] codes = new int[s.length()];
        StringCursor cursor = new StringCursor(s);
        int length = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int doubled = key;
            int carry = key;
            // Adds the key to itself without using the + operator.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            codes[length] = codec.encode(decoded - Reflection.add(Reflection.add(doubled, key), length));
            length = IntArithmetic.add(length, 1);
        }
        return new String(codes, 0, length);
    }

    public static String decodeString(String enc, short key) {
        return decode(enc, key);
    }
}
