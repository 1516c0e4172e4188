package app.passport;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import dk.velsator.mobilekey.everyone.R;

/**
 * Start of the revalidation: the user accepts, logs in again on the web (RevalidationActivity),
 * and comes back to the hub when that screen closes.
 */
public class RevalAcceptActivity extends BaseActivity2 {
    public ActivityResultLauncher<Intent> loginLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reval_accept);
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler<>(this));
        findViewById(R.id.next_btn).setOnClickListener(new RevalAcceptNextClickListener(this));
    }

    public static void launchNextActivityFrom(RevalAcceptActivity activity) {
        activity.loginLauncher.launch(new Intent(activity, RevalidationActivity.class));
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public static void startMainActivityFrom(RevalAcceptActivity activity) {
        Intent intent = new Intent(activity, ListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
    }
}
