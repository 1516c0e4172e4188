package app.passport;

/**
 * Thrown for a refused chip authentication (HTTP 409, ChipAuthClient) and by the fail-closed end
 * of the reflective startup check (IntegrityException.runCheck), which stops its caller here.
 */
public class AuthFailure extends Exception {

    public static void failWithMessage() {
        throw AuthFailure.<RuntimeException>sneakyThrow(new AuthFailure());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
