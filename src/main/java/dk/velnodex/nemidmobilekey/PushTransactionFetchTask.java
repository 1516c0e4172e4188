package dk.velnodex.nemidmobilekey;

import app.passport.CryptoSetupException;
import core.NotEnrolledException;
import app.passport.SecureStorageException;
import passport.TransactionException;

public final class PushTransactionFetchTask implements Runnable {
    public final PushNotificationAuthCallback outer;

    public PushTransactionFetchTask(PushNotificationAuthCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            PushNotificationAuthCallback outer = this.outer;
            TransactionData transaction = NemIDMobileKeyManager.fetchTransaction(outer.manager, outer.transactionId, outer.forceRefresh);
            PushNotificationAuthCallback outer2 = this.outer;
            transaction.url = outer2.url;
            transaction.ticket = outer2.ticket;
            transaction.language = outer2.language;
            NemIDMobileKeyManager.setStage(outer2.manager, 8);
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new PushTransactionDeliveryTask(this, transaction));
        } catch (TransactionException | CryptoSetupException exception) {
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new PushTransactionCryptoFailureTask(this, exception));
        } catch (SecureStorageException exception) {
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new PushTransactionStorageFailureTask(this, exception));
        } catch (NotEnrolledException exception) {
            this.outer.manager.pullTransactionData(new PushNotificationPullFallbackCallback(this));
        }
    }
}
