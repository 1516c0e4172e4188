package app.passport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/** Shared steps of the PIN tests: typing on the numpad and waiting for the worker threads. */
final class PinTestSupport {
    private PinTestSupport() {
    }

    static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            activity.findViewById(NumpadFragment.NUMPAD_IDS[c - '0']).performClick();
        }
    }

    /** Lets the background thread or AsyncTask finish and runs what it posts to the main looper. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
