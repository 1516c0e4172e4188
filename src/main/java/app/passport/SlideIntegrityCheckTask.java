package app.passport;

import android.util.Base64;

public final class SlideIntegrityCheckTask implements Runnable {
    public final SlideToAcceptFragment fragment;

    public SlideIntegrityCheckTask(SlideToAcceptFragment fragment) {
        this.fragment = fragment;
    }

    public static byte[] decodeBase64(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    @Override
    public final void run() {
        SlideToAcceptFragment.clearSensitiveDataOf(fragment);
    }
}
