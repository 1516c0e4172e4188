package app.passport;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowSecurity {

    public static void apply(Activity activity, WindowMode mode) {
        if (mode == WindowMode.SECURE) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
