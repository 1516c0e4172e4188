/*
 * Runs a startup sequence against the NemID mobile key manager singleton. It logs a decoded
 * message, then reads a boolean preference whose key is built from a shifted code-point string.
 * When that flag is true it registers a RevokeNotifier. Last, it reflectively calls a static
 * method that takes one int, passing 4056. Failures in logging, in getting the preferences, or in
 * the flag read and registration are ignored. Other failures, such as a missing class or method,
 * leave start() unchecked through rethrow.
 */
package app.passport;

import android.content.SharedPreferences;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NemIdStarter {

    public static void start() {
        try {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();
            int seed = SeedGenerator3.getCachedSeed();
            int seed1 = SeedGenerator3.getCachedSeed();
            String message = ErrorConsumer.decodeString("",
                    (short) ((seed
                            | 0xffff8f05)
                            & (~seed
                            | ~-28923)),
                    (short) ((seed1
                            | 0xfffff68c)
                            & (~seed1
                            | ~-2420)));

            try {
                // Logging is best effort. Any Exception here is ignored so the preference check
                // and the reflective call still run.
                manager.logToNemID(message);
            } catch (Exception e) {
            }

            prefs: {
                SharedPreferences preferences;
                try {
                    preferences = FormPoster.preferences();
                } catch (Exception e) {
                    // Without preferences, the flag read and registration are skipped, but the
                    // reflective call below still runs.
                    break prefs;
                }
                short key = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 21375);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Each code point is decoded by its own codec, lowered by the sum of key and
                    // its index, then re-encoded by the same codec. The variable i ends up as the
                    // count of code points written.
                    chars[i] = codec.encode(codec.decode(cp) - ClickForwarder14.sum(key, i));
                    i = Adder.add(i, 1);
                }
                String prefKey = new String(chars, 0, i);
                try {
                    if (preferences.getBoolean(prefKey, false)) {
                        // The notifier is given the same manager it is registered with.
                        NemIdRegistry.register(manager, new RevokeNotifier(manager));
                    }
                } catch (Exception e) {
                }
            }

            int seed2 = SeedGenerator2.getSeed();
            Class<?> targetClass = Class.forName(DispatchTask.decodeText("", (short) ((seed2 | 0xffffe3df) & (~seed2 | ~-7201)),
                    (short) BitOps3.xor(SeedGenerator2.getSeed(), -25408)));

            Class[] parameterTypes = new Class[]{int.class};
            Object[] parameters = new Object[]{4056};
            int seed3 = SeedGenerator.nextSeed();
            Method method = targetClass.getDeclaredMethod(
                    StringDecoder.decode("",
                            (short) ((seed3 | 0x25d3) & (~seed3 | ~9683))), parameterTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, parameters);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so the caller sees it instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
