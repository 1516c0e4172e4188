package passport;

import app.passport.CryptoFailureException;

/** A transaction could not be fetched, decrypted or verified. */
public class TransactionException extends CryptoFailureException {
    public TransactionException(String message) {
        super(message);
    }

    public TransactionException(String message, Throwable cause) {
        super(message, cause);
    }
}
