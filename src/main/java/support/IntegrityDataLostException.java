package support;

/** The stored integrity data is missing. */
public class IntegrityDataLostException extends Exception {
    public IntegrityDataLostException(String message) {
        super(message);
    }

    public IntegrityDataLostException(String message, Throwable cause) {
        super(message, cause);
    }
}
