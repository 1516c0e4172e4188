/*
 * Starts a NemID authentication through a Guard controller: launch delegates to configureAndRun,
 * which attaches the controller to the context and activity, sets its activating flag and then
 * calls authenticate with the success action. A separate static routine gets the NemID manager,
 * logs a message, registers a revoke callback when a stored preference flag is set, and then looks
 * up a static one-int method on a class whose name is built at runtime and invokes it with 4070.
 * Any throwable from that routine leaves it unchecked.
 */
package app.passport;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Launch NemID. */
public class NemIdLauncher {
    public Guard controller;

    public NemIdLauncher(Guard controller) {
        this.controller = controller;
    }

    /** Launch NemID.
     *
     * @param context Context used for starting
     * @param activity Activity scheduling the NemID view
     * @param runOnSuccess Action handed to the controller
     * @throws IntegrityException When the controller fails
     */
    public void launch(
            Context context,
            FragmentActivity activity,
            Runnable runOnSuccess)
            throws IntegrityException {
        // Plain launches pass false as the activating flag.
        configureAndRun(context, activity, runOnSuccess, false);
    }

    /** Launch NemID.
     *
     * @param context Context used for starting
     * @param activity Activity scheduling the NemID view
     * @param runOnSuccess Action handed to the controller
     * @param useRequired Flag handed to the controller
     * @throws IntegrityException When the controller fails
     */
    public void configureAndRun(
            Context context,
            FragmentActivity activity,
            Runnable runOnSuccess,
            Boolean useRequired)
            throws IntegrityException {
        // Attach, set the flag, then authenticate: every launch calls the controller in this
        // order.
        controller.attach(
                context,
                activity);
        controller.setActivating(useRequired);
        // runOnSuccess is handed on unchanged; the controller decides when it runs.
        controller.authenticate(runOnSuccess);
    }

    /** Invokes a hidden method in the dependencies. */
    public static void invokeHiddenMethod() {
        // Every throwable raised below, checked ones included, reaches the outer catch and leaves
        // through rethrow.
        try {
            final NemIDMobileKeyManager manager
                    = NemIDMobileKeyManager.getInstance();
            int logSeed = KeyMaterial.value();
            String message = TextDecoder.decode("",
                    (short) (~-12749 & logSeed | ~logSeed & ~0x31cc));
            // A logging failure is swallowed so it cannot stop the registration or the reflective
            // call that follow.
            try {
                manager.logToNemID(
                        message);
            } catch (Exception e) {
                // Passive
            }

            SharedPreferences pref;
            // If preferences cannot be obtained, pref becomes null and the revoke-callback step is
            // skipped.
            try {
                pref = FormPoster.preferences();
            } catch (Exception e) {
                pref = null;
            }
            if (pref != null) {
                String key = OffsetTextDecoder.decode("",
                        (short) KeyMix.apply(MaskMaterial.value(), -10970));
                try {
                    // The flag defaults to false, so a missing key means no registration; errors
                    // in this step are swallowed too.
                    if (pref.getBoolean(
                            key,
                            false)) {
                        NemIdRegistry.register(
                                manager,
                                new LauncherRevokeCallback(manager));
                    }
                } catch (Exception e) {
                    // Passive
                }
            }

            // Each class-name character passes classKey plus its index and its code through
            // ClickForwarder14.sum, then adds classMask through the carry loop, which is plain
            // integer addition done with XOR and shifted AND, e.g. 5 and 3 go 6/2, 4/4, 0/8, 8/0,
            // ending at 8.
            int classSeed = MaskMaterial.value();
            short classKey = (short) ((classSeed | 0xffff94a2) & (~classSeed | ~-27486));
            short classMask = (short) PadMix.apply(MaskMaterial.value(), -8328);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasRemaining()) {
                int code = classCursor.nextChar();
                CharMapper mapper = CharMapper.forChar(code);
                int sum = ClickForwarder14.sum(classKey + classIndex, mapper.toCode(code));
                int carry = classMask;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classIndex] = mapper.fromCode(sum);
                classIndex++;
            }
            // A missing class makes Class.forName throw, and that exception is rethrown by the
            // outer catch.
            final Class<?> cls = Class.forName(
                    new String(classChars, 0, classIndex));
            // The method must take exactly one int; 4070 is boxed here and unboxed by invoke.
            final Class<?>[] atts = new Class<?>[]{int.class};
            final Object[] params = new Object[]{4070};
            int nameSeed = SaltMaterial.value();
            // Each method-name character adds nameKey twice (the carry loop starts with sum and
            // carry both nameKey), then the index, since (sum & i) + (sum | i) equals sum + i,
            // then the character's code.
            short nameKey = (short) ((nameSeed | 0xffffddb9) & (~nameSeed | ~-8775));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasRemaining()) {
                int code = nameCursor.nextChar();
                CharMapper mapper = CharMapper.forChar(code);
                int value = mapper.toCode(code);
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[nameIndex] = mapper.fromCode((sum & nameIndex) + (sum | nameIndex) + value);
                nameIndex = ClickForwarder14.sum(nameIndex, 1);
            }
            // getDeclaredMethod sees only methods declared on that class itself, non-public ones
            // included, not inherited ones.
            final Method method = cls.getDeclaredMethod(
                    new String(nameChars, 0, nameIndex),
                    atts);
            try {
                // setAccessible lets a non-public method be called; the null receiver is accepted
                // only because the method is static.
                method.setAccessible(true);
                // Static invocation per definition
                method.invoke(null, params);
            } catch (InvocationTargetException ex) {
                // Throw wrapped exception
                throw ex.getCause();
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this outer throw never executes and only marks the path as
            // ending.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * throwable, checked or not, propagates unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
