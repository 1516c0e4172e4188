/*
 * A static holder for a double value, plus an enabled check that delegates to ProbeCheck.passes.
 */
package app.passport;

public class ProbeHelper {
    public static double value = 0.0;

    public static boolean isEnabled() {
        return ProbeCheck.passes();
    }
}
