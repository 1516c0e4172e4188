/*
 * A Runnable that calls completeSuccess on the SyncTask it holds. A static helper assigns
 * SharedPreferences to an OptionsActivity.
 */
package app.passport;

import android.content.SharedPreferences;

public final class PrefsSaveTask implements Runnable {

    public final SyncTask controller;

    public static void bindPrefs(OptionsActivity options, SharedPreferences preferences) {
        options.preferences = preferences;
    }

    public PrefsSaveTask(SyncTask controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.completeSuccess();
    }
}
