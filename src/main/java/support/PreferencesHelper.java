package support;

import android.content.Context;
import android.content.SharedPreferences;

import dk.velnodex.util.StringDecryptor;

/** The key SDK's own plain preferences. */
public final class PreferencesHelper {
    public static final String PREFERENCES_NAME = StringDecryptor.decrypt("");

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
