package app.passport;

/** Error codes the key SDK hands to its callbacks (also used for device revoke failures). */
public enum EnrollmentError {
    CANCELLED,
    CRYPTO_FAILED,
    ENROLLMENT_FAILED,
    INVALID_DATA,
    INVALID_SIGNATURE,
    INVALID_STATE,
    NOT_FOUND,
    NOT_REGISTERED,
    SERVER_REJECTED,
    STORAGE_FAILED,
    UNEXPECTED_ERROR,
    UNKNOWN_ERROR,
    VERIFICATION_FAILED
}
