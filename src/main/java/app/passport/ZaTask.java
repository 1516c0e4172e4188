package app.passport;

import android.os.Build;

/** Obfuscator predicate used by StartupClickListener.runStartupChecks: whether the platform has the given API level. */
public final class ZaTask {
    private ZaTask() {
    }

    public static boolean isSupported(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
