package app.passport;

import android.text.Editable;
import android.text.TextWatcher;

/** Passport number field: refreshes the next button and moves on to the birthday when complete. */
public final class PassportNumberWatcher implements TextWatcher {
    public final ManualMrzInputActivity owner;

    public PassportNumberWatcher(ManualMrzInputActivity owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ManualMrzInputActivity.refreshSubmitButton(this.owner);
        if (this.owner.getPassportNumberInput().getRawText().length() == IdNumberValidator.NUMBER_LENGTH
                && ManualMrzInputActivity.checkPassportNumber(this.owner)) {
            ManualMrzInputActivity.getBirthdayInput(this.owner).requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
