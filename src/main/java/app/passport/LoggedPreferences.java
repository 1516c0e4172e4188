package app.passport;

import android.content.SharedPreferences;

/** The PIN and its failed-attempt counter, kept in the app's preferences; attempts are logged. */
public class LoggedPreferences implements KeyValueStore {
    public static final String PIN_KEY = "pin";
    public static final String FAILURES_KEY = "pin_failures";

    public final SharedPreferences preferences;
    public final Logger logger;

    public LoggedPreferences(SharedPreferences preferences, Logger logger) {
        this.preferences = preferences;
        this.logger = logger;
    }

    @Override
    public void putValue(String pin) {
        preferences.edit().putString(PIN_KEY, pin).putInt(FAILURES_KEY, 0).commit();
        logger.info("LoggedPreferences", "PIN stored");
    }

    @Override
    public boolean hasValue(String pin) {
        String stored = preferences.getString(PIN_KEY, null);
        if (stored != null && stored.equals(pin)) {
            preferences.edit().putInt(FAILURES_KEY, 0).commit();
            return true;
        }
        int failures = count() + 1;
        preferences.edit().putInt(FAILURES_KEY, failures).commit();
        logger.warn("LoggedPreferences", "wrong PIN, failed attempts: " + failures);
        return false;
    }

    @Override
    public boolean isReady() {
        return preferences.contains(PIN_KEY);
    }

    @Override
    public void reset() {
        preferences.edit().remove(PIN_KEY).remove(FAILURES_KEY).commit();
    }

    @Override
    public int count() {
        return preferences.getInt(FAILURES_KEY, 0);
    }
}
