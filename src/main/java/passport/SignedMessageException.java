package passport;

/** A signed request could not be built or its response verified. */
public class SignedMessageException extends Exception {
    public SignedMessageException(String message) {
        super(message);
    }

    public SignedMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
