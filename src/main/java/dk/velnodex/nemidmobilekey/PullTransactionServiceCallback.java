package dk.velnodex.nemidmobilekey;

import core.ServiceCallback;
import core.ServiceError;
import core.TransactionResponse;
import dk.velnodex.util.StringDecryptor;

public final class PullTransactionServiceCallback implements ServiceCallback<TransactionResponse> {
    public final NemIDMobileKeyManager manager;
    public final PullTransactionCallback callback;

    public PullTransactionServiceCallback(NemIDMobileKeyManager manager, PullTransactionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(ServiceError error) {
        callback.onFailure(NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt("")));
    }

    @Override
    public void onSuccess(TransactionResponse transaction) {
        if (StringDecryptor.decrypt("").equalsIgnoreCase(transaction.status)) {
            if (transaction.flagged) {
                NemIDMobileKeyManager.getPollState(this.manager).hasPending = true;
            }
            NemIDMobileKeyManager.setStage(this.manager, 12);
            this.manager.processPushNotification(transaction.transactionId, transaction.serviceId, transaction.ticketId, transaction.keyId, transaction.data, false, new PulledTransactionProcessCallback(this));
            return;
        } else {
            this.callback.onNotFound();
        }
    }
}
