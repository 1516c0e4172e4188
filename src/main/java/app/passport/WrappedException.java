package app.passport;

/** Carries a chip read error (CardServiceException) out of a stream opener that declares none. */
public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
