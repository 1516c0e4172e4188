/*
 * Checked exception that also exposes a static accessor for a shared DebugLoggerFactory from its
 * holder.
 */
package app.passport;

public class StateException extends Exception {

    public static DebugLoggerFactory sharedInstance() {
        return DebugLoggerFactoryInstanceHolder.getInstance();
    }

}
