package core;

/** No enrolled session is stored on this device. */
public class NotEnrolledException extends Exception {
    public NotEnrolledException(String message) {
        super(message);
    }

    public NotEnrolledException(String message, Throwable cause) {
        super(message, cause);
    }
}
