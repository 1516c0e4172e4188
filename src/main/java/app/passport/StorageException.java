/*
 * Checked exception carrying a message and a cause; its KeyHolder argument is ignored. A static
 * helper sets an ErrorActivity's preferences field.
 */
package app.passport;

import android.content.SharedPreferences;

public class StorageException extends Exception {
    /**
     * Injects an ErrorActivity.
     */
    public static void assignPreferences(final ErrorActivity activity, final SharedPreferences preferences) {
        activity.preferences = preferences;
    }

    public StorageException(KeyHolder keyHolder, String message, Throwable cause) {
        super(message, cause);
    }
}
