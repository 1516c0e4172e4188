/*
 * Validates the passport-number entry when a field loses focus, and builds the Intent that opens
 * ReceiptActivity with a string payload.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class FocusLossListener implements View.OnFocusChangeListener {
    public final ManualMrzInputActivity formController;

    public FocusLossListener(final ManualMrzInputActivity manualMrzInputActivity) {
        this.formController = manualMrzInputActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; the check runs only on loss.
        if (!hasFocus) {
            ManualMrzInputActivity.checkPassportNumber(this.formController);
        }
    }

    public static Intent createIntent(final Context context, final String dataString) {
        final Intent intent = new Intent(context, ReceiptActivity.class);
        // The payload goes under ReceiptActivity.key.
        intent.putExtra(ReceiptActivity.key, dataString);
        return intent;
    }
}
