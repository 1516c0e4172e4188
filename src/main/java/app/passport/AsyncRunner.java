/*
 * Wraps a NemidView so that showing its connection error can be posted as a Runnable, and offers a
 * static Base64 encoder for byte arrays.
 */
package app.passport;

import android.util.Base64;

public final class AsyncRunner implements Runnable {

    public final NemidView target;

    /**
     * NO_WRAP returns the whole encoding on one line, with no line breaks inside it or at its end.
     */
    public static String encodeBase64(byte[] bArr) {
        return Base64.encodeToString(bArr, Base64.NO_WRAP);
    }

    public AsyncRunner(NemidView activityNemidViewBinding) {
        this.target = activityNemidViewBinding;
    }

    @Override
    public final void run() {
        this.target.showConnectionError();
    }
}
