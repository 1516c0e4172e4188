package dk.velnodex.nemidmobilekey;

import app.passport.CryptoSetupException;
import core.NotEnrolledException;
import app.passport.SecureStorageException;
import passport.TransactionException;

public final class NemIDMobileKeyManager$7$1 implements Runnable {
    public final NemIDMobileKeyManager$7 outer;

    public NemIDMobileKeyManager$7$1(NemIDMobileKeyManager$7 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            NemIDMobileKeyManager$7 outer = this.outer;
            TransactionData transaction = NemIDMobileKeyManager.fetchTransaction(outer.manager, outer.transactionId, outer.forceRefresh);
            NemIDMobileKeyManager$7 outer2 = this.outer;
            transaction.url = outer2.url;
            transaction.ticket = outer2.ticket;
            transaction.language = outer2.language;
            NemIDMobileKeyManager.setStage(outer2.manager, 8);
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new NemIDMobileKeyManager$7$1$1(this, transaction));
        } catch (TransactionException | CryptoSetupException exception) {
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new NemIDMobileKeyManager$7$1$2(this, exception));
        } catch (SecureStorageException exception) {
            NemIDMobileKeyManager.getMainHandler(this.outer.manager).post(new NemIDMobileKeyManager$7$1$3(this, exception));
        } catch (NotEnrolledException exception) {
            this.outer.manager.pullTransactionData(new NemIDMobileKeyManager$7$1$4(this));
        }
    }
}
