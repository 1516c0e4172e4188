/*
 * Reports whether a value is strictly above the shared WrapState.value.
 */
package app.passport;

public class ThresholdCheck {
    public static boolean exceeds(float v) {
        return v > WrapState.value;
    }
}
