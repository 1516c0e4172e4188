package passport;

import app.passport.CryptoFailureException;

/** A signature could not be verified. */
public class SignatureVerificationException extends CryptoFailureException {
    public SignatureVerificationException(String message) {
        super(message);
    }

    public SignatureVerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
