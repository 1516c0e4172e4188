package app.passport;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;

import dk.velsator.mobilekey.everyone.R;

/**
 * The hub: the screen the others return to. It takes push data through its {@link LoginPresenter},
 * fetches a waiting request on demand, and opens login, approval and settings.
 */
public class ListingActivity extends BaseActivity2 {
    public static final String WAITING_SHOWN_KEY = "validation_time_shown";

    public LoginPresenter session;
    public boolean flag;
    public ReaderCallback pendingController;
    public SharedPreferences prefs;
    public PushMessageReceiver pushReceiver;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        if (flag) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentLayout(R.layout.activity_listing);
        statusText = findViewById(R.id.noPendingConfirmationsText);
        findViewById(R.id.retrieve_request).setOnClickListener(new BackupClickListener(this));
        findViewById(R.id.close_app).setOnClickListener(new DelegatingClickListener(this));
        session.bind(this);
        // SplashActivity hands on the intent it was started with, under a hidden name that decodes to ""
        Intent started = getIntent().getParcelableExtra("");
        if (started != null && started.getExtras() != null) {
            new Thread(new IntentDispatchTask(session, started, new Handler(Looper.getMainLooper()))).start();
        }
        // the revalidation's web login comes back with a flag (hidden name, ""): go on to the passport scan
        if (getIntent().getBooleanExtra("", false) && ((MobileKeyApp) getApplication()).isFullyAuthenticated()) {
            startActivity(new Intent(this, MrzScanActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pushReceiver = new PushMessageReceiver(this);
        registerReceiver(pushReceiver, new IntentFilter(PushMessagingService.intentAction));
        if (!pendingController.isReady()) {
            runWhenReady(new LockScreenTask(this));
        }
    }

    @Override
    protected void onPause() {
        unregisterReceiver(pushReceiver);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_options, Menu.NONE, R.string.action_options);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_options) {
            onActionClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the PIN; while an activation is under way, shows its waiting time; else the intro,
     * whose Next comes back here to start the activation.
     */
    public static void runTask(ListingActivity activity) {
        MobileKeyApp app = (MobileKeyApp) activity.getApplication();
        Intent next;
        if (app.isFullyAuthenticated()) {
            next = new Intent(activity, LoginActivity.class);
        } else if (app.sessionStateRef.isReady()) {
            next = LaunchRunnable.createIntent(activity, activity.waitingMode(app.sessionStore.getStatus()));
        } else {
            // the intro's flag, under a hidden name that decodes to ""
            boolean fromIntro = activity.getIntent().getBooleanExtra("", false);
            next = new Intent(activity, fromIntro ? RedirectActivity.class : IntroActivity.class);
        }
        activity.startActivity(next);
    }

    /** The waiting screen's first appearance for this activation's window, later ones while waiting, and the end of the wait. */
    public StartMode waitingMode(TimeWindow window) {
        if (window.remainingMillis() <= 0) {
            return StartMode.COMPLETED;
        }
        boolean shown = prefs.getLong(WAITING_SHOWN_KEY, 0L) == window.start;
        prefs.edit().putLong(WAITING_SHOWN_KEY, window.start).apply();
        return shown ? StartMode.EXPIRED : StartMode.FIRST_APPEARANCE;
    }

    public void onRetrieveClick(View view) {
        statusText.setText(R.string.listing_retrieving);
        new Thread(new FlagRunnable(session, true)).start();
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onActionClick(View view) {
        startActivity(new Intent(this, OptionsActivity.class));
    }

    public void showNoPending() {
        statusText.setText(R.string.listing_no_pending);
    }

    public void openConfirmation(NemIdSession request, boolean fromNotification) {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        // ConfirmationActivity reads both extras under hidden names, which decode to ""
        intent.putExtra("", fromNotification);
        intent.putExtra("", new Gson().toJson(request));
        startActivity(intent);
    }

    public void showError(String code) {
        statusText.setText(R.string.listing_no_pending);
        startActivity(ErrorActivity.newIntent(this, code));
    }
}
