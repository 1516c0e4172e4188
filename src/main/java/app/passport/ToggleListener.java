/*
 * Single-method callback told whether something was switched on or off.
 */
package app.passport;

public interface ToggleListener {

    void onToggle(boolean activated);

}
