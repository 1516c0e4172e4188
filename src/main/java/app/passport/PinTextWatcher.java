/*
 * Watches a field on the manual MRZ entry screen: every edit refreshes the submit button, and once
 * the birthday has six raw characters and passes checkBirthday, focus moves to the expiry date
 * field. It also holds a static byte-folding helper used by IntegrityChecker6.
 */
package app.passport;

import android.text.Editable;
import android.text.TextWatcher;

public final class PinTextWatcher implements TextWatcher {

    public final ManualMrzInputActivity owner;

    public PinTextWatcher(ManualMrzInputActivity manualMrzInputActivity) {
        this.owner = manualMrzInputActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ManualMrzInputActivity.refreshSubmitButton(this.owner);
        // The length test comes first, so checkBirthday is only called when exactly six raw
        // characters are present.
        if (ManualMrzInputActivity.getBirthdayInput(this.owner).getRawText().length() == 6 && ManualMrzInputActivity.checkBirthday(this.owner)) {
            ManualMrzInputActivity.getExpireDateInput(this.owner).requestFocus();
        }
    }

    /**
     * Combines bytes 10 to 14 of bArr and masks the result with the unsigned byte at index 162 of
     * EmptyBytes.emptyBytes(). bArr needs at least 15 bytes; IntegrityChecker6 passes its 20-byte
     * block.
     */
    public static int checksumByte(byte[] bArr) {
        int mask = ByteReader.toUnsigned(EmptyBytes.emptyBytes()[162]);
        int value = BooleanCallRunnable.xor(bArr[10] ^ bArr[11], bArr[12]);
        return mask & ((value ^ bArr[13]) ^ bArr[14]);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
