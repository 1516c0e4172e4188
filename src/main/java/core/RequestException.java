package core;

/** A request that could not be made, or that the server answered with an error status. */
public class RequestException extends Exception {
    public final int status;

    public RequestException(String message) {
        super(message);
        this.status = 0;
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
        this.status = 0;
    }

    public RequestException(String message, int status) {
        super(message);
        this.status = status;
    }
}
