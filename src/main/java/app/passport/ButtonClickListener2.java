package app.passport;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final ManualMrzInputActivity activity;

    @Override
    public final void onClick(View view) {
        ManualMrzInputActivity.onScreenButtonClicked(this.activity);
    }

    public ButtonClickListener2(ManualMrzInputActivity activity) {
        this.activity = activity;
    }

    public static String decode(String s, short key) {
        int[] codes = new int[s.length()];
        StringCursor cursor = new StringCursor(s);
        int length = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = key + key;
            int carry = key;
            // Adds the key and then the index without using the + operator.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int indexCarry = length;
            while (indexCarry != 0) {
                int partial = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = partial;
            }
            codes[length] = codec.encode(Reflection.add(shift, decoded));
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }

    public static String decryptString(String enc, short key) {
        return decode(enc, key);
    }

    public static String decrypt(String enc, short key) {
        return decode(enc, key);
    }
}
