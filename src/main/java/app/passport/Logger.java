/*
 * Logging contract with tagged calls and calls that carry an exception. The default info, debug
 * and warn methods forward to the short i, d and w methods, so an implementation writes only the
 * abstract methods.
 */
package app.passport;

public interface Logger {

    void wtf(String tag, String message, Exception exception);

    void infoException(String message, Exception exception);

    void verbose(String tag, String message, Exception exception);

    void warnException(String tag, String message, Exception exception);

    void d(String tag, String message);

    void debugException(String message, Exception exception);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void errorException(String tag, Exception exception);

    /** A debug trace; the first commit calls it with its arguments left out. */
    static void debug() {
    }

    default void info(String tag, String message) {
        i(tag, message);
    }

    /**
     * This instance default is separate from the static no-argument debug above, which has an
     * empty body and does nothing.
     */
    default void debug(String tag, String message) {
        d(tag, message);
    }

    default void warn(String tag, String message) {
        w(tag, message);
    }
}
