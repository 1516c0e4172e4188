/*
 * Two public static fields that any code can read or overwrite.
 */
package app.passport;

public class Defaults2 {

    public static double ratio = 0;
    public static String label = "";

}
