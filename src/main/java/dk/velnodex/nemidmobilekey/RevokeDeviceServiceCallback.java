package dk.velnodex.nemidmobilekey;

import app.passport.SecureStorage;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

/** Revoke device: on success the key and session data on this device are removed. */
public final class RevokeDeviceServiceCallback implements ServiceCallback<Object> {
    public final NemIDMobileKeyManager manager;
    public final RevokeDeviceCallback callback;

    public RevokeDeviceServiceCallback(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        SessionPreferences.clearAll();
        DeviceMetrics.removeStoredValues();
        SecureStorage.setFlag(KeyEnrollment.KEY_ALIAS, false);
        this.callback.onSuccess();
    }

    @Override
    public void onError(ServiceError error) {
        this.callback.onFailure(NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt("")));
    }
}
