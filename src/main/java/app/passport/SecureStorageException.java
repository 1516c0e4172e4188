package app.passport;

/** The encrypted preferences could not be read or written. */
public class SecureStorageException extends Exception {
    public SecureStorageException(String message) {
        super(message);
    }

    public SecureStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
