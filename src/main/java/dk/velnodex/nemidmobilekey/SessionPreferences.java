package dk.velnodex.nemidmobilekey;

import android.text.TextUtils;

import java.util.UUID;

import app.passport.SecureStorage;
import dk.velnodex.util.StringDecryptor;

public final class SessionPreferences {

    public static final String accessTokenKey = StringDecryptor.decrypt("");

    public static final String deviceNameKey = StringDecryptor.decrypt("");

    public static final String sessionIdKey = StringDecryptor.decrypt("");

    public static final String deviceIdKey = StringDecryptor.decrypt("");

    public static String getAccessToken() {
        return SecureStorage.get(accessTokenKey);
    }

    public static void clearAll() {
        SecureStorage.remove(new String[]{accessTokenKey, sessionIdKey, deviceNameKey, deviceIdKey});
    }

    /**
     * Checks whether a session id is stored.
     */
    public static boolean hasSessionId() {
        return SecureStorage.contains(sessionIdKey);
    }

    public static String getDeviceName() {
        return SecureStorage.get(deviceNameKey);
    }

    /**
     * Remove only the access token, leaving other session data intact.
     */
    public static void clearAccessToken() {
        SecureStorage.remove(new String[]{accessTokenKey});
    }

    /**
     * Get the stored session ID.
     */
    public static String getSessionId() {
        return SecureStorage.get(sessionIdKey);
    }

    /**
     * Get or create a stable device id.
     */
    public static String getOrCreateDeviceId() {
        String deviceId = SecureStorage.get(deviceIdKey);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            SecureStorage.put(deviceIdKey, deviceId);
        }
        return deviceId;
    }

    public final SessionPreferences setAccessToken(String value) {
        SecureStorage.put(accessTokenKey, value);
        return this;
    }

    public final SessionPreferences setDeviceName(String value) {
        SecureStorage.put(deviceNameKey, value);
        return this;
    }

}
