/*
 * Contract for a key activation session: start, stop, clear, and two status queries.
 */
package app.passport;

public interface KeyActivationState {
    void start();

    void stopSession();

    void clear();

    boolean isActive();

    boolean isReady();
}
