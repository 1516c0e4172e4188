package app.passport;

import android.os.Build;

/** The platform version the preference migrations compare against. */
public final class VersionInfo {
    public static final int current = Build.VERSION.SDK_INT;
}
