/*
 * Screen that checks a PIN through the injected PinVerificationController and, once it is
 * accepted, opens SignupPinActivity with its flag set to true; forward and back navigation use
 * opposite slide animations.
 */
package app.passport;

import android.os.Bundle;

import dk.velsator.mobilekey.everyone.R;

/**
 * An activity for setting a pin for the application.
 */
@RequireSession
public class PinOptionsActivity extends PinEntryActivity {
    public PinVerificationController presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        applyLayout(R.layout.activity_options_pin);
        presenter.setListener(this);
        setUpViews();
    }

    @Override
    public PinVerificationController createController() {
        // Returns the injected instance, so the base class works with the same controller whose
        // listener onCreate sets.
        return presenter;
    }

    @Override
    public void onPinAccepted() {
        startActivity(SignupPinActivity.createIntent(PinOptionsActivity.this, true));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
