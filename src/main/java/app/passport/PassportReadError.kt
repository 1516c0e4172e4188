package app.passport

/** Why a passport chip read failed; its name is the error code shown by ErrorActivity. */
enum class PassportReadError {
    ABORTED,
    AUTHENTICATION_FAILED,
    ACCESS_DENIED,
    READ_FAILED,
    CARD_SERVICE_FAILURE,
    SECURITY_CHECK_FAILED,
    PARSE_FAILED,
    UNEXPECTED
}
