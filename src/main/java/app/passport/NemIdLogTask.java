package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

/** Ends the splash screen's fade by opening the hub; also reports a finding to the key SDK's log. */
public final class NemIdLogTask implements Runnable {
    public final SplashActivity activity;

    public NemIdLogTask(SplashActivity activity) {
        this.activity = activity;
    }

    public static void reportToNemId(int code, String detail) {
        NemIDMobileKeyManager.getInstance().logToNemID(code + " " + detail);
    }

    @Override
    public void run() {
        SplashActivity.launchFrom(activity);
    }
}
