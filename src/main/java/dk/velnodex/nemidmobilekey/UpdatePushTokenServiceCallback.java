package dk.velnodex.nemidmobilekey;

import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class UpdatePushTokenServiceCallback implements ServiceCallback<Object> {
    public final NemIDMobileKeyManager manager;
    public final UpdatePushTokenCallback callback;

    public UpdatePushTokenServiceCallback(NemIDMobileKeyManager manager, UpdatePushTokenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        this.callback.onSuccess();
    }

    @Override
    public void onError(ServiceError error) {
        String message = StringDecryptor.decrypt("");
        this.callback.onFailure(NemIDMobileKeyManager.buildError(this.manager, error, message), message);
    }
}
