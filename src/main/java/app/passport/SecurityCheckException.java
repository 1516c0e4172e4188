package app.passport;

/** A security check of the chip's data failed. */
public class SecurityCheckException extends RuntimeException {
}
