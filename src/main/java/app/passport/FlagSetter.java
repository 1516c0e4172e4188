/*
 * Static helper that writes a boolean into ListingActivity.flag; the class also holds a mutable
 * static ratio that starts at zero.
 */
package app.passport;

public class FlagSetter {
    public static double ratio = 0.0;

    public static void setFlag(ListingActivity listingActivity, boolean z) {
        listingActivity.flag = z;
    }
}
