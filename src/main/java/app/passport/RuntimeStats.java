/*
 * Two mutable static values, a double weight and an int count, both starting at zero, with no
 * synchronization.
 */
package app.passport;

public class RuntimeStats {
    public static double weight = 0.0d;
    public static int count = 0;
}
