/*
 * PIN login screen. onCreate injects dependencies, lays out the screen, wires the numpad and the
 * forgot-PIN link, and binds keyStore, which also serves as the PIN controller. When a PIN is
 * accepted it starts a DispatchTask on a new thread and finishes at once. Other methods open the
 * error, lockout or resume screens, swap the loading and PIN-field views, and launch fingerprint
 * login, which falls back to an error screen on IntegrityException. onCreate and initSecurity
 * rethrow any Throwable unchanged through sneakyThrow.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import dk.velsator.mobilekey.everyone.R;

public class LoginActivity extends PinEntryActivity {
    public NemIdLauncher fingerprintHelper;
    public NumpadFragment numpadFragment2;
    public View pinField;
    public SyncTask keyStore;
    public View loadingView;

    private void announceAccessibilityEvent() {
        // A focus accessibility event on the superclass's invalidPinView lets accessibility
        // services announce its current text.
        invalidPinView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public PinVerificationController createController() {
        // keyStore is never assigned in this class, so its value comes from outside it, for
        // example through the inject call in onCreate.
        return keyStore;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // These tasks and checksums run before injection and before the superclass sets up the
            // activity.
            Classes.runPendingTasks();
            IntegrityChecker6.computeChecksums();

            ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
            // Injection comes before super.onCreate, so injected fields are already set while the
            // superclass code runs.
            super.onCreate(savedInstanceState);
            setContentLayout(R.layout.activity_login);

            // The numpad fragment lives in activity_login, so it can only be found after
            // setContentLayout.
            numpadFragment2 = (NumpadFragment) getSupportFragmentManager().findFragmentById(R.id.numpad);

            setHint(R.string.login_hint_heading, R.string.login_hint_body);
            findViewById(R.id.forgot_pin).setOnClickListener(new ClickListener(this));

            loadingView = findViewById(R.id.login_loading);

            pinField = findViewById(R.id.pinField);

            // The controller is bound last, once every view it may touch has been looked up.
            keyStore.bindView(this);
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, without a wrapper. The throw keyword only gives
            // the catch block an ending, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry point that lets other classes run the private initSecurity on a given
     * LoginActivity.
     */
    public static void initSecurityFor(LoginActivity loginActivity) {
        loginActivity.initSecurity();
    }

    private void initSecurity() {
        try {
            Classes.runPendingTasks();
            IntegrityGuard.verify();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPinAccepted() {
        // DispatchTask runs on its own thread, and the activity finishes immediately without
        // waiting for it.
        new Thread(new DispatchTask(this)).start();

        finish();
    }

    public void openMainScreen() {
        if (!isFinishing()) {
            Context applicationContext = getApplicationContext();
            int seed = SeedGenerator.nextSeed();
            // This equals a fresh seed XOR 0x6c8e (27790), cut to 16 bits.
            short key = (short) ((seed | 0x6c8e) & (~seed | ~27790));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasRemaining()) {
                int next = cursor.nextChar();
                CharCodec codec = CharCodec.of(next);
                int code = codec.decode(next);
                int offset = key;
                int carry = key;
                // The XOR-and-carry loop adds carry into offset, which here gives key + key.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // The decoded character is reduced by offset combined with the key and the
                // position, then re-encoded.
                chars[index] = codec.encode(code - SafeMath.add(IntArithmetic.add(offset, key), index));
                int step = 1;
                // The same carry loop adds 1 to index.
                while (step != 0) {
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
            }
            // The built text is passed to ErrorActivity as its message. This screen then finishes,
            // and the slide-left transition is applied.
            startActivity(ErrorActivity.newIntent(applicationContext, new String(chars, 0, index)));
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void onResetRequested() {
        clearCredentials();
    }

    public void openSettingsScreen() {
        if (!isFinishing()) {
            // The isFinishing guard stops a screen from being started by an activity that is
            // already closing.
            startActivity(new Intent(this, LockoutActivity.class));
        }
    }

    public void showNoConnection() {
        invalidPinView.setText(R.string.login_no_connection);
        // Fades the no-connection message in over 200 ms and runs a DailyRefreshTask when the fade
        // ends.
        invalidPinView.animate()
                .alpha(1.0F)
                .setDuration(200)
                .withEndAction(new DailyRefreshTask(this)).start();
    }

    private void clearCredentials() {
        // Delegates to the controller's restart.
        keyStore.restart();
    }

    private void openResumeScreen(View view) {
        if (!isFinishing()) {
            startActivity(SignupResumeActivity.createIntent(this, true));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task's affinity, so back does not return to
        // an earlier screen.
        finishAffinity();
    }

    @Override
    public void setNumpadEnabled(boolean enabled) {
        super.setNumpadEnabled(enabled);

        // When enabled is true the loading view fades in and the PIN field fades out, and false
        // does the reverse, both over 200 ms.
        loadingView.animate().alpha(enabled ? 1f : 0f).setDuration(200).start();
        pinField.animate().alpha(enabled ? 0f : 1f).setDuration(200).start();
    }

    public void authenticateWithFingerprint(Runnable errorRunnable) {
        if (!isFinishing()) {
            try {
                // If launch throws IntegrityException, the fingerprint button below is never shown
                // and the error screen starts instead.
                fingerprintHelper.launch(this, getSupportFragmentManager().findFragmentById(R.id.numpad).getActivity(), errorRunnable);

                numpadFragment2.showCustomButton(R.drawable.icon_fingerprint, new RefreshRunnable(this));
            } catch (IntegrityException e) {
                Context applicationContext = getApplicationContext();
                int seed = SeedGenerator3.getCachedSeed();
                // 0xffffd4d1 is -11055, so this is the cached seed XOR -11055, cut to 16 bits.
                short key = (short) ((seed | 0xffffd4d1) & (~seed | ~-11055));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasRemaining()) {
                    int next = cursor.nextChar();
                    CharCodec codec = CharCodec.of(next);
                    int code = codec.decode(next);
                    int offset = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // The carry loop makes offset twice the key, and (a & b) + (a | b) equals a +
                    // b, so each character is reduced by 2 × key + index.
                    chars[index] = codec.encode(code - ((offset & index) + (offset | index)));
                    index = IntArithmetic.add(index, 1);
                }
                // Unlike openMainScreen, this path starts the error screen without finishing the
                // login screen.
                startActivity(ErrorActivity.newIntent(applicationContext, new String(chars, 0, index)));
            }
        }
    }

    public void announceStatus() {
        announceAccessibilityEvent();
    }

    public void onForgotPinClick(View view) {
        openResumeScreen(view);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
