package app.passport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dk.velsator.mobilekey.everyone.R;

/**
 * Fired by the {@link AlarmScheduler} alarm at 20:00: while the key's activation has not been
 * started, it reminds the user with a notification, at most as many times as the alarm's extra
 * allows, and sets the alarm again for the next evening.
 */
public class ActivationReminderReceiver extends BroadcastReceiver {
    public static final String TAG = "ActivationReminder";
    public static final String COUNTER_KEY = "activation_reminder_count";

    public ProgressListener value;
    public Logger notifier;
    public SharedPreferences preferences;
    public KeyActivationState keyInfo;

    @Override
    public void onReceive(Context context, Intent intent) {
        MobileKeyApp app = (MobileKeyApp) context.getApplicationContext();
        app.getAppComponent().inject(this);

        // The limit travels under the extra name AlarmScheduler writes it with.
        int seed = KeySeed.value();
        int secondSeed = KeySeed.value();
        int limit = intent.getIntExtra(DispatchTask.decodeText("", (short) (~-31664 & seed | ~seed & ~0x7baf),
                (short) (~-15988 & secondSeed | ~secondSeed & ~0x3e73)), 10);

        int count = preferences.getInt(COUNTER_KEY, 0);
        if (!keyInfo.isReady() && !keyInfo.isActive() && count < limit) {
            preferences.edit().putInt(COUNTER_KEY, count + 1).apply();
            value.onProgress(limit);

            if (app.hasActiveActivities()) {
                notifier.d(TAG, "app in use, no reminder shown");
            } else {
                RevokeNotifier.showNotification(context,
                        context.getString(R.string.notification_activation_heading),
                        context.getString(R.string.notification_activation_body));
            }
        } else {
            notifier.i(TAG, "no reminder, count " + count);
        }
    }
}
