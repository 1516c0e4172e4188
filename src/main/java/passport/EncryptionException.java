package passport;

import app.passport.CryptoFailureException;

/** Data could not be encrypted. */
public class EncryptionException extends CryptoFailureException {
    public EncryptionException(String message) {
        super(message);
    }

    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
