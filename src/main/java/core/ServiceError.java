package core;

/** A failed call to the key server. */
public final class ServiceError {
    public final ErrorType type;
    public final int status;
    public final Throwable cause;

    public ServiceError(ErrorType type, int status, Throwable cause) {
        this.type = type;
        this.status = status;
        this.cause = cause;
    }

    public static ServiceError fromException(Throwable e) {
        if (e instanceof RequestException) {
            int status = ((RequestException) e).status;
            if (status == 404) {
                return new ServiceError(ErrorType.NOT_FOUND, status, e);
            }
            if (status == 410) {
                return new ServiceError(ErrorType.KEY_NOT_FOUND, status, e);
            }
            return new ServiceError(status == 0 ? ErrorType.NETWORK : ErrorType.SERVER, status, e);
        }
        if (e instanceof java.io.IOException) {
            return new ServiceError(ErrorType.NETWORK, 0, e);
        }
        if (e instanceof org.json.JSONException) {
            return new ServiceError(ErrorType.INVALID_RESPONSE, 0, e);
        }
        if (e instanceof app.passport.SecureStorageException) {
            return new ServiceError(ErrorType.STORAGE, 0, e);
        }
        return new ServiceError(ErrorType.UNKNOWN, 0, e);
    }
}
