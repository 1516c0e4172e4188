package app.passport;

/** The app signing certificate could not be decoded. */
public class CertificateDecodeException extends Exception {
    public CertificateDecodeException(String message) {
        super(message);
    }

    public CertificateDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
