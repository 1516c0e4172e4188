package dk.velnodex.nemidmobilekey;

import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class ConfirmTransactionServiceCallback implements ServiceCallback<String> {
    public final NemIDMobileKeyManager manager;
    public final TransactionConfirmationCallback callback;

    public ConfirmTransactionServiceCallback(NemIDMobileKeyManager manager, TransactionConfirmationCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String transactionReference) {
        this.callback.onSuccess(transactionReference);
    }

    @Override
    public void onError(ServiceError error) {
        this.callback.onFailure(NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt("")));
    }
}
