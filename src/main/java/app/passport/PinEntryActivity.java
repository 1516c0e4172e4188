package app.passport;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

/**
 * Base of the screens where the user types the PIN on the numpad (login, change PIN):
 * hands the numpad's digits and delete to the controller and shows its result.
 */
public abstract class PinEntryActivity extends BaseActivity2 {
    public boolean secureWindow;
    public TextView invalidPinView;
    public NumpadFragment numpad;
    public PinFragment pinFragment;

    public abstract PinVerificationController createController();

    public abstract void onPinAccepted();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (secureWindow) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void setContentLayout(int layout) {
        super.setContentLayout(layout);
        invalidPinView = findViewById(R.id.invalid_pin);
        pinFragment = (PinFragment) getSupportFragmentManager().findFragmentById(R.id.pinField);
        numpad = (NumpadFragment) getSupportFragmentManager().findFragmentById(R.id.numpad);
        PinVerificationController controller = createController();
        controller.setListener(this);
        if (numpad != null) {
            numpad.setKeyListener(controller::appendDigit);
            numpad.setDeleteAction(controller::deleteDigit);
        }
    }

    /** @param busy true while a PIN is being checked: the keys are off until the result. */
    public void setNumpadEnabled(boolean busy) {
        if (numpad == null) {
            return;
        }
        if (busy) {
            numpad.disableKeys();
        } else {
            numpad.enableKeys();
        }
    }

    public void onPinDigitsChanged(String pin) {
        invalidPinView.animate().alpha(0.0F).setDuration(200L).start();
        if (pinFragment != null) {
            pinFragment.updatePinIndicators(pin.length());
        }
    }

    public void showInvalidPin() {
        invalidPinView.setText(R.string.login_invalid_pin);
        invalidPinView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        invalidPinView.animate().alpha(1.0F).setDuration(200L).start();
    }
}
