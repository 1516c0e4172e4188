package app.passport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import dk.velsator.mobilekey.everyone.R;

/**
 * Base of the app's screens: injection, layout, the hint and close actions in the action bar,
 * the back button, and the PIN session that {@link RequireSession} screens need.
 */
public class BaseActivity extends AppCompatActivity {
    public Logger logger;
    public ScreenMetrics session;
    public boolean active;
    public int hintHeading;
    public int hintBody;
    public Runnable closeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        if (getClass().isAnnotationPresent(RequireSession.class)
                && !((MobileKeyApp) getApplication()).keyManager.isReady()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    public void setContentLayout(int layout) {
        setContentView(layout);
    }

    public void u(int layout) {
        setContentLayout(layout);
    }

    public void setLayout(int layout) {
        setContentLayout(layout);
    }

    public void applyLayout(int layout) {
        setContentLayout(layout);
    }

    public void setScreenLayout(int layout) {
        setContentLayout(layout);
    }

    public void setupViews() {
        showBackButton();
    }

    public void setUpViews() {
        setupViews();
    }

    public void showHint(int heading, int body) {
        hintHeading = heading;
        hintBody = body;
        invalidateOptionsMenu();
    }

    public void setHint(int heading, int body) {
        showHint(heading, body);
    }

    public void setCloseAction(Runnable action) {
        closeAction = action;
        invalidateOptionsMenu();
    }

    public void resetViews() {
        hintHeading = 0;
        closeAction = null;
        invalidateOptionsMenu();
    }

    public void showCompletion() {
        resetViews();
    }

    public void hideContent() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public void runWhenReady(Runnable action) {
        getWindow().getDecorView().post(action);
    }

    public void showBackButton() {
        setBackButton(true);
    }

    public void hideBackButton() {
        setBackButton(false);
    }

    private void setBackButton(boolean shown) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(shown);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (hintHeading != 0) {
            menu.add(Menu.NONE, R.id.action_hint, Menu.NONE, R.string.action_hint)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (closeAction != null) {
            menu.add(Menu.NONE, R.id.close_app, Menu.NONE, R.string.action_close)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_hint) {
            new AlertDialog.Builder(this).setTitle(hintHeading).setMessage(hintBody)
                    .setPositiveButton(android.R.string.ok, null).show();
            return true;
        }
        if (id == R.id.close_app) {
            closeAction.run();
            return true;
        }
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void handleMenuItemClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    public void onMenuItemViewClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    public void handleMenuClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }
}
