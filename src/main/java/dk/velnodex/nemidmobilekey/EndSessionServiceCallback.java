package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class EndSessionServiceCallback implements ServiceCallback<Object> {
    public final NemIDMobileKeyManager manager;

    public EndSessionServiceCallback(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(ServiceError error) {
        NemIDMobileKeyManager.clearSession();
        // The decoded message is not used.
        StringDecryptor.decrypt("");
        EnrollmentError errorCode = NemIDMobileKeyManager.toErrorCode(error);
        this.manager.reportError(errorCode, StringDecryptor.decrypt(""), null);
    }

    @Override
    public void onSuccess(Object data) {
        NemIDMobileKeyManager.clearSession();
        // The decoded message is not used.
        StringDecryptor.decrypt("");
    }
}
