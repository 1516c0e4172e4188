package passport;

/** A key component does not fit its fixed length. */
public class KeyEncodingException extends Exception {
    public KeyEncodingException(String message) {
        super(message);
    }

    public KeyEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
