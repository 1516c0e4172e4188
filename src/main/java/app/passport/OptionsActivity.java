package app.passport;

import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dk.velsator.mobilekey.everyone.R;

/**
 * Settings: change PIN, biometric unlock, lock in background, notifications, passport
 * revalidation and removing the key from this device. The logic is in {@link ChipSessionController}.
 */
@RequireSession
public class OptionsActivity extends BaseActivity2 {
    public ChipSessionController presenter;
    public boolean secureScreen;
    public SharedPreferences preferences;

    public View biometricRow;
    public TextView biometricState;
    public CompoundButton lockBackground;
    public TextView notificationsState;
    public TextView serialNumber;
    public View logoutLink;
    public View progress;
    public TextView errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (secureScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentLayout(R.layout.activity_options);
        setUpViews();

        biometricRow = findViewById(R.id.options_biometric);
        biometricState = findViewById(R.id.options_biometric_state);
        lockBackground = findViewById(R.id.options_lock_background);
        notificationsState = findViewById(R.id.options_notifications_state);
        serialNumber = findViewById(R.id.options_serial);
        logoutLink = findViewById(R.id.options_logout);
        progress = findViewById(R.id.options_progress);
        errorView = findViewById(R.id.options_error);

        findViewById(R.id.options_change_pin).setOnClickListener(view -> presenter.cancelSession());
        biometricRow.setOnClickListener(view -> openBiometricSetup());
        findViewById(R.id.options_notification_settings).setOnClickListener(new NotificationSettingsClickListener(this));
        notificationsState.setOnClickListener(new ReflectClickListener(this));
        findViewById(R.id.options_revalidate).setOnClickListener(view -> openRevalidation());
        findViewById(R.id.options_support).setOnClickListener(new ViewClickListener(this));
        logoutLink.setOnClickListener(new ConfirmClickListener(this));

        presenter.attachCard(this);
        lockBackground.setOnCheckedChangeListener(new CheckedChangeForwarder(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refreshCardState();
    }

    public void setBiometricState(boolean available, boolean enabled) {
        biometricRow.setVisibility(available ? View.VISIBLE : View.GONE);
        biometricState.setText(enabled ? R.string.options_biometric_on : R.string.options_biometric_off);
    }

    public void setLockBackgroundChecked(boolean checked) {
        lockBackground.setChecked(checked);
    }

    public void setSerialNumber(String serial) {
        serialNumber.setText(getString(R.string.options_serial, serial));
    }

    public void setNotificationsVisible(boolean enabled) {
        notificationsState.setText(enabled ? R.string.options_notifications_on : R.string.options_notifications_off);
    }

    public void onLockBackgroundToggled(CompoundButton button, boolean checked) {
        presenter.setNfcEnabled(checked);
    }

    public void onSupportLinkClicked(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.support_link))));
    }

    public void onNotificationSettingsLinkClicked(View view) {
        startActivity(TimeWindow.buildLaunchIntent(this));
    }

    public void onNotificationsLinkClicked(View view) {
        startActivity(TimeWindow.buildLaunchIntent(this));
    }

    public void onLogoutLinkClicked(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.options_logout_heading)
                .setMessage(R.string.options_logout_body)
                .setPositiveButton(R.string.options_logout_confirm, (dialog, which) -> presenter.startSession())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Change PIN: the old PIN first, then a new one. */
    public void openAppLockSetup() {
        startActivity(new Intent(this, PinOptionsActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void openBiometricSetup() {
        startActivity(BiometricSignupActivity.createIntent(this, true));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void openRevalidation() {
        startActivity(new Intent(this, RevalAcceptActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /** Removing the key has started: the link goes while it runs. */
    public void hideSignOutProgress() {
        errorView.setVisibility(View.GONE);
        logoutLink.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    /** The key is removed: start over from the intro. */
    public void openLoginScreen() {
        Intent intent = new Intent(this, IntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showNoConnectionError() {
        showError(R.string.options_error_no_connection);
    }

    public void showTechnicalError() {
        showError(R.string.options_error_technical);
    }

    private void showError(int message) {
        progress.setVisibility(View.GONE);
        logoutLink.setVisibility(View.VISIBLE);
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
