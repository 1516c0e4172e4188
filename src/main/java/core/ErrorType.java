package core;

/** Why a call to the key server failed. */
public enum ErrorType {
    NETWORK,
    SERVER,
    INVALID_RESPONSE,
    KEY_NOT_FOUND,
    NOT_FOUND,
    STORAGE,
    UNKNOWN
}
