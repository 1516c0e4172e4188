/*
 * Lockout screen whose only way forward is the next button, which opens the signup resume screen
 * with a slide transition; pressing back closes the task instead of returning.
 */
package app.passport;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import dk.velsator.mobilekey.everyone.R;

public class LockoutActivity extends BaseActivity2 {
    public SharedPreferences sharedPreferences;

    public void onNextClicked(View view) {
        launchNextScreen(view);
    }

    private void launchNextScreen(View view) {
        startActivity(SignupResumeActivity.createIntent(this, true));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so back cannot reach earlier screens.
        finishAffinity();
    }

    // ===========================================================
    // Lifecycle
    // ===========================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        // Injection happens just before this call, so injected fields are already set when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState);
        setContentLayout(
                R.layout.activity_lockout
        );

        findViewById(R.id.lockout_next).setOnClickListener(new LockoutNextClickListener(this));
    }

}
