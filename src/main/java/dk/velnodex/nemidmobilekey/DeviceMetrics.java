package dk.velnodex.nemidmobilekey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;
import app.passport.SecureStorage;
import app.passport.KeyUnavailableException;
import core.HashUtils;

public class DeviceMetrics {
    public final Context context;
    public static final String TAG = "DeviceMetrics";
    public static final String KEY_STORE_NAME = StringDecryptor.decrypt("");

    public static final String FLAG_KEY = StringDecryptor.decrypt("");

    public NemIDMobileKeyManager keyManager;

    public DeviceMetrics(final Context context, final NemIDMobileKeyManager keyManager) {
        this.context = context.getApplicationContext();
        this.keyManager = keyManager;
    }

    @SuppressLint("HardwareIds")
    private String buildDeviceInfoJson(final boolean isKeyHardwareProtected) {
        // The key manager may override the reported OS version
        final String systemVersion = Build.VERSION.RELEASE;
        final String androidVersion = this.keyManager.osVersion == null ?
                systemVersion : this.keyManager.osVersion;

        final JSONObject payload = new JSONObject();
        try {
            final JSONObject json =
                    payload.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""))
                            .put(StringDecryptor.decrypt(""),
                                    androidVersion)
                            .put(StringDecryptor.decrypt(""),
                                    Build.MODEL)
                            .put(StringDecryptor.decrypt(""),
                                    Build.SERIAL)
                            .put(StringDecryptor.decrypt(""),
                                    keyManager.context.getApplicationInfo().loadLabel(keyManager.context.getPackageManager())
                                            .toString())
                            .put(StringDecryptor.decrypt(""),
                                    keyManager.getDeviceInfo().getDeviceName())
                            .put(StringDecryptor.decrypt(""),
                                    keyManager.getClientInfo())
                            .put(StringDecryptor.decrypt(""),
                                    "1.2.0")
                            .put(StringDecryptor.decrypt(""),
                                    isKeyHardwareProtected)
                            .put(StringDecryptor.decrypt(""),
                                    SDKVersion.FINGERPRINT);

            final JSONObject dataMap = new JSONObject();
            dataMap.put(StringDecryptor.decrypt(""),
                    this.context.getPackageName())
                    .put(StringDecryptor.decrypt(""),
                            String.valueOf(Build.VERSION.SDK_INT))
                    .put(StringDecryptor.decrypt(""),
                            Build.DEVICE)
                    .put(StringDecryptor.decrypt(""),
                            Build.DISPLAY)
                    .put(StringDecryptor.decrypt(""),
                            Build.ID)
                    .put(StringDecryptor.decrypt(""),
                            Build.MANUFACTURER)
                    .put(StringDecryptor.decrypt(""),
                            Build.BRAND)
                    .put(StringDecryptor.decrypt(""),
                            Build.HARDWARE)
                    .put(StringDecryptor.decrypt(""),
                            Build.BOARD)
                    .put(StringDecryptor.decrypt(""),
                            Build.PRODUCT)
                    .put(StringDecryptor.decrypt(""),
                            Build.VERSION.INCREMENTAL);
            payload.put(StringDecryptor.decrypt(""), dataMap);

            return payload.toString();
        }
        catch (final JSONException e) { return null; }
    }

    public static void setDeviceMetricsPending() { SecureStorage.putBoolean(FLAG_KEY, true); }

    public static boolean isDeviceMetricsPending() { return SecureStorage.getBoolean(FLAG_KEY); }

    public static void removeStoredValues() {
        SecureStorage.remove(new String[] { KEY_STORE_NAME, FLAG_KEY });
    }

    public final String createAndStoreMetrics() throws KeyUnavailableException {
        final String metrics = buildMetricsPayload();
        final String digest = HashUtils.hash(metrics);
        SecureStorage.putString(KEY_STORE_NAME, digest);
        SecureStorage.putBoolean(FLAG_KEY, false);
        return metrics;
    }

    public final String buildMetricsPayload() throws KeyUnavailableException {
        final KeyEnrollment keyEnrollment = this.keyManager.keyEnrollment;
        return buildDeviceInfoJson(keyEnrollment.isKeyInSecureHardware(AndroidKeyStoreHelper.getKeyPair().getPrivate()));
    }
}
