package dk.velnodex.nemidmobilekey;

import dk.velnodex.util.StringDecryptor;

/**
 * Parses boolean flags given as string keywords.
 *
 * - the true keyword: true
 * - the false keyword and the ignored keyword: false
 * - null or anything else: false
 */
public class FlagParser {

    public static final String NAME = "new";

    public static final String trueValue = StringDecryptor.decrypt("");
    public static final String falseValue = StringDecryptor.decrypt("");
    public static final String ignoredValue = StringDecryptor.decrypt("");

    /**
     * Parses a string flag value.
     *
     * @param value the string value (may be null)
     * @return true only if the value matches the true keyword
     */
    public static boolean parseFlag(String value) {
        if (value == null) {
            return false;
        }
        if (value.equalsIgnoreCase(trueValue)) {
            return true;
        }
        if (value.equalsIgnoreCase(falseValue)) {
            return false;
        }
        if (value.equalsIgnoreCase(ignoredValue)) {
            return false; // Treated as false
        }
        return false; // Unknown values default to false
    }
}
