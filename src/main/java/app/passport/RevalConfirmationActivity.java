/*
 * Confirmation screen shown after revalidation. onCreate injects dependencies from the application
 * component before super.onCreate, sets the layout and wires the next button. It then turns the
 * feature flag on in AppSettings. The next action opens ListingActivity with a slide transition,
 * and the back key does nothing.
 */
package app.passport;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import dk.velsator.mobilekey.everyone.R;

import java.util.Objects;

public final class RevalConfirmationActivity extends BaseActivity2 {
    public final void enableConfirmation(){AppSettings.INSTANCE.setFeatureEnabled(true);}
    public final void openNextScreen() {
        Intent nextActivity = new Intent(this, ListingActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing ListingActivity in the
        // task, so returning does not stack screens.
        nextActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextActivity);
        overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
    }
    public static final void launchNext(RevalConfirmationActivity activity){activity.openNextScreen();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        // The cast below requires the application to be a MobileKeyApp, otherwise it throws
        // ClassCastException.
        Objects.requireNonNull(application, StringDecoder.decode("", (short) BitMixer.mix(SeedGenerator3.getCachedSeed(), -31836)));

        ((MobileKeyApp) application)
                .getAppComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reval_confirmation);


        Button nextButton = findViewById(R.id.next_btn);
        nextButton.setOnClickListener(new RevalConfirmationNextClickListener(this));

        enableConfirmation();
    }

    /**
     * Back is swallowed, and without calling super the activity is not finished by the back key.
     */
    @Override
    public void onBackPressed() {

    }
}
