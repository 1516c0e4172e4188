package app.passport;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

import org.joda.time.DateTime;

/**
 * The NemID credentials of this installation (user id, password, activation token, PIN) and the
 * key's state; also the device revoke call that the tamper responses make.
 */
public class NemIdRegistry implements SessionStore {
    public static final String USER_ID_KEY = "nemid_user_id";
    public static final String PASSWORD_KEY = "nemid_password";
    public static final String TOKEN_KEY = "nemid_token";
    public static final String PIN_KEY = "nemid_pin";
    public static final String START_KEY = "nemid_activation_start";
    public static final String WAITING_KEY = "nemid_activation_waiting";
    public static final String LOCKED_KEY = "nemid_locked";

    public final Logger logger;
    public final NemIDMobileKeyManager manager;
    public final String appId;
    public final SharedPreferences preferences;
    public final String version;

    public NemIdRegistry(Logger logger, NemIDMobileKeyManager manager, String appId,
                         SharedPreferences preferences, String version) {
        this.logger = logger;
        this.manager = manager;
        this.appId = appId;
        this.preferences = preferences;
        this.version = version;
    }

    public static void revokeDevice(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        manager.revokeDevice(callback);
    }

    public static void register(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    public static void unregister(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    public static void setCallback(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID_KEY, userId).commit();
    }

    @Override
    public String getUserId() {
        return preferences.getString(USER_ID_KEY, null);
    }

    @Override
    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD_KEY, password).commit();
    }

    @Override
    public String getPassword() {
        return preferences.getString(PASSWORD_KEY, null);
    }

    @Override
    public void setPin(String pin) {
        preferences.edit().putString(PIN_KEY, pin).commit();
    }

    @Override
    public void setToken(String token) {
        preferences.edit()
                .putString(TOKEN_KEY, token)
                .putLong(START_KEY, DateTime.now().getMillis())
                .putBoolean(LOCKED_KEY, false)
                .commit();
        logger.info("NemIdRegistry", "activation token stored");
    }

    @Override
    public String getToken() {
        return preferences.getString(TOKEN_KEY, null);
    }

    @Override
    public Optional<DateTime> getExpiry() {
        if (getToken() == null) {
            return Optional.absent();
        }
        TimeWindow window = getStatus();
        return Optional.of(new DateTime(window.start + window.end));
    }

    @Override
    public void lock() {
        preferences.edit().putBoolean(LOCKED_KEY, true).commit();
        logger.info("NemIdRegistry", "key locked");
    }

    @Override
    public void clear() {
        preferences.edit().remove(USER_ID_KEY).remove(PASSWORD_KEY).remove(TOKEN_KEY).remove(PIN_KEY)
                .remove(START_KEY).remove(WAITING_KEY).remove(LOCKED_KEY).commit();
    }

    /** SUCCESS while an activated key is here and not locked; REJECTED otherwise. */
    @Override
    public Status getState() {
        if (getToken() == null || preferences.getBoolean(LOCKED_KEY, false)) {
            return Status.REJECTED;
        }
        return Status.SUCCESS;
    }

    /** The activation's waiting window: when the token came, and how long the wait is. */
    @Override
    public TimeWindow getStatus() {
        return new TimeWindow(preferences.getLong(START_KEY, 0L), preferences.getLong(WAITING_KEY, 0L));
    }
}
