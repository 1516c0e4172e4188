/*
 * The static initializer resets SafeMath's counter and text, and this class's scale, when the
 * class is first loaded.
 */
package app.passport;

public class DefaultValues2 {
    public static int    defaultCount;
    public static String defaultText;
    public static float  defaultScale;

    static {
        SafeMath.counter = 0;
        DefaultValues2.defaultScale   = 0.0F;
        SafeMath.text    = "";
    }
}
