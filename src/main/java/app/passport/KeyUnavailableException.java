package app.passport;

/** A stored key could not be loaded. */
public class KeyUnavailableException extends CryptoFailureException {
    public KeyUnavailableException(String message) {
        super(message);
    }

    public KeyUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
