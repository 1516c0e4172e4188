/*
 * Injects a verification controller into a pin-options activity by writing the activity's public
 * presenter field directly.
 */
package app.passport;

/** Utility for assignment. */
public class AssignmentUtil {
    /** Scale. */
    public static double scale = 0;

    public static void setTarget(PinOptionsActivity activity,
                                 PinVerificationController presenter) {
        activity.presenter = presenter;
    }
}
