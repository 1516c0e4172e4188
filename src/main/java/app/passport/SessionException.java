/*
 * Checked exception type that also hosts a static helper storing a KeyActivationState in a
 * ValidationTimeActivity's store field.
 */
package app.passport;

public class SessionException extends Exception {
    public static void assignState(ValidationTimeActivity validationTimeActivity, KeyActivationState keyActivationState) {
        validationTimeActivity.store = keyActivationState;
    }
}
