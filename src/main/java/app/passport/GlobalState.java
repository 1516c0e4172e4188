/*
 * Holds two mutable static values, a ratio that starts at zero and a label.
 */
package app.passport;

public class GlobalState {
    public static double ratio = 0.0;
    public static String label = "";
}
