/*
 * Holds three mutable static defaults, each starting at zero or empty.
 */
package app.passport;

public class DefaultValues
{
    public static int retryCount = 0;
    public static String defaultText = "";
    public static double scale = 0;
}
