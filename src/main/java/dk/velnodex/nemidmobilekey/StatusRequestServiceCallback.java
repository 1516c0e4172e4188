package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import core.KeyMode;
import core.ServiceCallback;
import core.ServiceError;
import core.StatusResponse;
import dk.velnodex.util.StringDecryptor;

public final class StatusRequestServiceCallback implements ServiceCallback<StatusResponse> {
    public final NemIDMobileKeyManager manager;
    public final ResultCallback callback;
    public final KeyMode mode;

    public StatusRequestServiceCallback(NemIDMobileKeyManager manager, ResultCallback callback, KeyMode mode) {
        this.manager = manager;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onSuccess(StatusResponse response) {
        if (response.cancelled) {
            this.callback.onCancelled();
        } else {
            if (KeyMode.PRIMARY.equals(this.mode)) {
                this.callback.onResult(EnrollmentError.INVALID_SIGNATURE);
            } else {
                this.callback.onResult(EnrollmentError.UNKNOWN_ERROR);
            }
        }
    }

    @Override
    public void onError(ServiceError error) {
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.callback.onResult(enrollmentError);
    }
}
