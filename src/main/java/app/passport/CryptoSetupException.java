package app.passport;

/** A cipher, digest or key could not be set up or used. */
public class CryptoSetupException extends CryptoFailureException {
    public CryptoSetupException(String message) {
        super(message);
    }

    public CryptoSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
