/*
 * Callback contract with three operations: play an alert, schedule an alarm from a long and an
 * int, and report whether it is enabled.
 */
package app.passport;

public interface Callback {
    void playAlert();
    void scheduleAlarm(long p, int p2);
    boolean isEnabled();
}
