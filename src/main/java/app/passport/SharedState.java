/*
 * A static holder for a shared ratio and a shared count, both starting at zero.
 */
package app.passport;

public class SharedState {
    public static double ratio = 0;
    public static int count = 0;
}
