package app.passport;

/** Base of the key SDK's cryptographic failures. */
public class CryptoFailureException extends Exception {
    public CryptoFailureException(String message) {
        super(message);
    }

    public CryptoFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
