package dk.velnodex.nemidmobilekey;

import app.passport.CryptoFailureException;
import app.passport.EnrollmentError;
import dk.velnodex.util.StringDecryptor;

public final class PushTransactionCryptoFailureTask implements Runnable {
    public final PushTransactionFetchTask parent;
    public final CryptoFailureException exception;

    public PushTransactionCryptoFailureTask(PushTransactionFetchTask parent, CryptoFailureException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        PushNotificationAuthCallback outer = this.parent.outer;
        EnrollmentError error = NemIDMobileKeyManager.wrapError(outer.manager, (Exception) this.exception, EnrollmentError.CRYPTO_FAILED, StringDecryptor.decrypt(""));
        outer.callback.onFailure(error);
    }
}
