package app.passport;

/** Access to the chip (BAC or PACE) failed. */
public class AuthenticationException extends RuntimeException {
}
