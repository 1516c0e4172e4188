/*
 * Forwards clicks to the presenter's onDeleteClick. The static showNemIdOnce logs a decoded
 * message to NemID and unregisters the device when a preference flag is set, guarded by
 * MobileKeyApp.nemIdStarted.
 */
package app.passport;

import android.content.SharedPreferences;
import android.view.View;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

public final class NemIdClickListener implements View.OnClickListener {

    public final NumpadFragment presenter;

    public NemIdClickListener(NumpadFragment presenter) {
        this.presenter = presenter;
    }

    public static void showNemIdOnce() {
        if (!MobileKeyApp.nemIdStarted) {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();
            int seed = ProcessSeed.value();
            int secondSeed = ProcessSeed.value();
            manager.logToNemID(TextDecoder.decode("",
                    (short) (~-28027 & seed | ~seed & ~0x6d7a), (short) (~-10721 & secondSeed | ~secondSeed & ~0x29e0)));
            SharedPreferences preferences = FormPoster.preferences();
            int keySeed = RuntimeSeed.value();
            if (preferences.getBoolean(TagDecoder.decode("", (short) (~10187 & keySeed | ~keySeed & 0x27cb)), false)) {
                NemIdRegistry.unregister(manager, new RevokeCallbackImpl(manager));
            }
        }
        // The flag is set only after the work succeeds, so an exception above leaves it false and
        // a later call retries; once it is set, later calls do nothing.
        MobileKeyApp.nemIdStarted = true;
    }

    @Override
    public final void onClick(View view) {
        presenter.onDeleteClick(view);
    }
}
