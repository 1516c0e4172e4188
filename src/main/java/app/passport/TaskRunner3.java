package app.passport;

import android.util.Base64;

public final class TaskRunner3 implements Runnable {
    public final SlideToAcceptFragment fragment;

    public TaskRunner3(SlideToAcceptFragment fragment) {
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
