package app.passport;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

/**
 * Runnable that passes its ListingActivity to ListingActivity.runTask when run; a static factory
 * beside it builds a BiometricAuthenticator from a KeyguardManager, SharedPreferences and a
 * Logger.
 */
public final class LockScreenTask implements Runnable {
    public final ListingActivity activity;

    public static BiometricAuthenticator create(KeyguardManager keyguardManager, SharedPreferences sharedPreferences, Logger notifier) {
        return new BiometricAuthenticator(keyguardManager, sharedPreferences, notifier);
    }

    public LockScreenTask(ListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ListingActivity.runTask(this.activity);
    }
}
