/*
 * Holds one global boolean flag, false until something sets it.
 */
package app.passport;

public class FlagHolder {
    public static boolean enabled;
}
