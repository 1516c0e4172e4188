/*
 * Tracks foreground state by registering itself for the application's activity lifecycle
 * callbacks; only resume and pause events do anything. A resume cancels any pending delayed task
 * and, while the resumed flag is true, clears the flag, calls onReject on every listener and logs
 * a decoded message. A pause after that schedules a KeyRunnable 500 ms later, and a resume inside
 * that window cancels it. resetState, reached through stop(), sets the flag again and calls
 * onAccept on every listener, which arms the next resume notification.
 */
package app.passport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the delayed task posted by onActivityPaused. It is cleared when a resume cancels it or
     * when resetState runs, and the null check in onActivityPaused relies on it to prevent a
     * second post.
     */
    public Runnable pendingPause;
    /**
     * Starts true. onActivityResumed acts only while it is true and then clears it, and resetState
     * sets it again, so listeners get one onReject per reset cycle.
     */
    public boolean resumed = true;
    public final List<ActionCallback> listeners = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the delayed task
     * runs on that thread and construction must happen on a thread that has a looper.
     */
    public final Handler handler = new Handler();
    public final Logger reporter;

    /**
     * Casts the application context to MobileKeyApp, which throws ClassCastException for any other
     * application class. Registration happens here, so callbacks begin as soon as construction
     * ends.
     */
    public ForegroundTracker(Context application, Logger applicationReporter) {
        this.reporter = applicationReporter;
        ((MobileKeyApp) application.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void addListener(ActionCallback callback) {
        listeners.add(callback);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Cancelling here means a pause followed by a resume within 500 ms, such as a switch
        // between two activities, never runs the delayed task.
        if (pendingPause != null) {
            handler.removeCallbacks(pendingPause);
            pendingPause = null;
        }
        if (resumed) {
            resumed = false;
            notifyResumed();
            // Builds the log tag and message from keys derived from seed values, then passes both
            // to reporter.info.
            short tagKey = (short) SeedMixer.mix(RuntimeSeed.value(), 9094);
            int seed = RuntimeSeed.value();
            String tag = TextDecoder.decode("", tagKey,
                    (short) ((seed | 0x5c0c) & (~seed | ~23564)));
            // decode the log message
            short messageKey = (short) SeedBlender.blend(ClassSeed.value(), -32213);
            // Sized to the source length, which is enough because each code point in the source
            // yields exactly one output value.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts from each code point an amount built from the doubled key and the
                // current index, so the shift changes with position.
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint)
                        - IntCombiner.combine(IntArithmetic.add(messageKey, messageKey), length));
                length = IntAdder.add(length, 1);
            }
            reporter.info(tag, new String(codePoints, 0, length));
        }
    }

    /**
     * Listeners are called in the order they were added. An exception from one is logged and the
     * loop goes on to the rest.
     */
    public final void notifyResumed() {
        for (ActionCallback listener : listeners) {
            try {
                listener.onReject();
            } catch (Exception e) {
                reporter.infoException(StringDecoder.decode("", (short) (ClassSeed.value() ^ 0xfffff347)), e);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Schedules only after a resume has been seen since the last reset and while nothing is
        // already pending, so repeated pauses post the task once.
        if (!resumed && pendingPause == null) {
            pendingPause = new KeyRunnable(this);
            handler.postDelayed(pendingPause, 500);
        }
    }

    /**
     * The flag and the pending task are reset before listeners run, so a listener that causes a
     * resume finds the tracker ready to notify again.
     */
    private void resetState() {
        resumed = true;
        pendingPause = null;
        notifyPaused();
        // decode the log tag
        short key = (short) SeedMixer.mix(ClassSeed.value(), -30677);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // bitwise addition of the key to itself
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codePoints[length] = mapper.fromValue(IntCombiner.combine(IntArithmetic.add(doubled, length), value));
            // Equals length + 1. For example, length 2 gives 0 + 3 = 3, and length 3 gives 1 + 3 =
            // 4.
            length = (length & 1) + (length | 1);
        }
        String tag = new String(codePoints, 0, length);
        int seed = ProcessSeed.value();
        reporter.info(tag,
                LabelDecoder.decode("", (short) ((seed | 0xffff873b) & (~seed | ~-30917)),
                (short) SeedBlender.blend(ProcessSeed.value(), -9120)));
    }

    /**
     * Calls onAccept on each listener in the order they were added. A failing listener is logged
     * with a decoded message and does not stop the others.
     */
    public final void notifyPaused() {
        for (ActionCallback listener : listeners) {
            try {
                listener.onAccept();
            } catch (Exception e) {
                // decode the error message
                short key = (short) SeedFolder.fold(ClassSeed.value(), -15915);
                int seed = ClassSeed.value();
                short offset = (short) (~-20624 & seed | ~seed & ~0x508f);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shifted = IntArithmetic.add(key, length);
                    // (a & b) + (a | b) equals a + b, so the output is value + key + index −
                    // offset. For shifted 5 and value 9 this gives 1 + 13 = 14.
                    codePoints[length] = mapper.fromValue((shifted & value) + (shifted | value) - offset);
                    length++;
                }
                reporter.infoException(new String(codePoints, 0, length), e);
            }
        }
    }

    /**
     * Gets the manager singleton and sends it a decoded log message, ignoring failures. It then
     * unregisters the device if a preference flag is set, and finally calls, by reflection, a
     * static int-taking method on a class whose name is decoded at runtime. Any Throwable leaves
     * the method unchecked through sneakyThrow.
     */
    public static void startNemId() {
        try {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();
            // decode the log message
            short key = (short) (BuildSeed.value() ^ 0xfffff343);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The base shift is combine(key, key) + key, and the loop below adds the index to
                // it.
                int shift = IntAdder.add(IntCombiner.combine(key, key), key);
                int carry = length;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codePoints[length] = mapper.fromValue(value - shift);
                length = IntAdder.add(length, 1);
            }
            String message = new String(codePoints, 0, length);
            try {
                manager.logToNemID(message);
            } catch (Exception ignored) {
            }
            // Breaking out of this block skips only the preference check when preferences cannot
            // be obtained, and the reflective call still runs.
            prefs:
            {
                SharedPreferences pm;
                try {
                    pm = FormPoster.preferences();
                } catch (Exception ignored) {
                    break prefs;
                }
                String prefKey = KeyDecoder.decode("", (short) SeedMixer.mix(RuntimeSeed.value(), 30184));
                try {
                    // With a default of false, a missing key means no unregistration.
                    if (pm.getBoolean(prefKey, false)) {
                        NemIdRegistry.unregister(manager, new RevokeCallbackImpl(manager));
                    }
                } catch (Exception ignored) {
                }
            }

            Class<?> targetClass = Class.forName(NameDecoder.decode("", (short) SeedFolder.fold(ProcessSeed.value(), -29594)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {4042};
            short nameKey = (short) SeedBlender.blend(ClassSeed.value(), -3933);
            int seed = ClassSeed.value();
            Method targetMethod = targetClass.getDeclaredMethod(
                    SymbolDecoder.decode("", nameKey, (short) (~-29230 & seed | ~seed & ~0x722d)), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                // The receiver is null because the target is looked up as a static method; an
                // instance method would throw NullPointerException here.
                targetMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The public entry point to resetState.
     */
    public void stop() {
        resetState();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Assigns the session store directly to the service's pushManager field.
     */
    public static void setPendingTask(PushMessagingService active, SessionStore task) {
        active.pushManager = task;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes out unchanged. The method never
        // returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
