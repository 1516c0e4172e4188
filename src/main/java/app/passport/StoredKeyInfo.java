package app.passport;

import android.content.SharedPreferences;

/**
 * The activation state of the key, kept in the preferences: {@link #start()} marks the first step
 * done (the activation code is stored and the waiting time runs), {@link #stopSession()} marks the
 * activation complete (the password is stored), {@link #clear()} forgets both.
 */
public class StoredKeyInfo implements KeyActivationState {
    public static final String KEY_STARTED = "key_activation_started";
    public static final String KEY_ACTIVE = "key_activation_done";

    public final SharedPreferences preferences;

    public StoredKeyInfo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void start() {
        preferences.edit().putBoolean(KEY_STARTED, true).apply();
    }

    @Override
    public void stopSession() {
        preferences.edit().putBoolean(KEY_ACTIVE, true).apply();
    }

    @Override
    public void clear() {
        preferences.edit().remove(KEY_STARTED).remove(KEY_ACTIVE).apply();
    }

    @Override
    public boolean isActive() {
        return preferences.getBoolean(KEY_ACTIVE, false);
    }

    @Override
    public boolean isReady() {
        return preferences.getBoolean(KEY_STARTED, false);
    }
}
