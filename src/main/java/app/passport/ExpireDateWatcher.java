package app.passport;

import android.text.Editable;
import android.text.TextWatcher;

/** Expiry date field, the last one: refreshes the next button and hides the keyboard when complete. */
public final class ExpireDateWatcher implements TextWatcher {
    public final ManualMrzInputActivity owner;

    public ExpireDateWatcher(ManualMrzInputActivity owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ManualMrzInputActivity.refreshSubmitButton(this.owner);
        if (ManualMrzInputActivity.getExpireDateInput(this.owner).getRawText().length() == 6
                && ManualMrzInputActivity.onFocusLost(this.owner)) {
            this.owner.hideKeyboard();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // The expected-integrity constant of the APK/DEX checks (the classes.dex entry that carries the
    // stored checksums), read from the obfuscator's data blob like its sibling readers
    // (ByteArrayKey.offsets, TaskRunnable2.extractKeyIndexes, DeferredActionRunnable.readPackedValue).
    // The blob is lost (EmptyBytes.emptyBytes() is empty) and so is this value's position in it;
    // the two bytes after the key indexes are read.
    public static int read() {
        byte[] data = EmptyBytes.emptyBytes();
        return ((data[58] & 0xff) << 8) + (data[60] & 0xff);
    }

    public static int versionCode() {
        return read();
    }

    public static int readId() {
        return read();
    }

    public static int readSignatureChecksum() {
        return read();
    }

    public static int getConstant() {
        return read();
    }

    public static int readValue() {
        return read();
    }

    public static int readTargetIndex() {
        return read();
    }
}
