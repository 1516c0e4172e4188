package dk.velnodex.nemidmobilekey;

import core.DeviceStatusResponse;
import app.passport.EnrollmentError;
import core.KeyMode;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class DeviceStatusServiceCallback implements ServiceCallback<DeviceStatusResponse> {
    public final NemIDMobileKeyManager manager;
    public final DeviceStatusCallback callback;

    public DeviceStatusServiceCallback(NemIDMobileKeyManager manager, DeviceStatusCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(ServiceError error) {
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.callback.onFailure(enrollmentError);
    }

    @Override
    public void onSuccess(DeviceStatusResponse response) {
        KeyMode keyMode = response.mode;
        if (!response.active || keyMode == null) {
            this.callback.onFailure(EnrollmentError.NOT_REGISTERED);
        } else {
            this.callback.onSuccess(keyMode);
        }
    }
}
