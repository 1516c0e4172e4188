/*
 * Copies a non-empty string's length into DefaultValues.retryCount; null or empty input leaves it
 * unchanged.
 */
package app.passport;

public class LengthRecorder {
    public static int lastLength = 0;

    public static void recordLength(final String value) {
        if (value != null && !value.isEmpty()) {
            DefaultValues.retryCount = value.length();
        }
    }

    public LengthRecorder() {
    }
}
