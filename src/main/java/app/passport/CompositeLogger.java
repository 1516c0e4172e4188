/*
 * A Logger that fans each call out to every DeviceCallbackApi in its set. The set is walked in its
 * own iteration order, so the order across loggers depends on the Set implementation passed in.
 * The file also holds a static setter for SignupPinActivity and a static routine, initLogging,
 * that runs three steps in order. First it passes a decoded argument to logToNemID on the NemID
 * mobile key manager. Then it installs a revocation callback if a shared preference allows it.
 * Last it invokes a static method found by reflection.
 */
package app.passport;

import android.content.SharedPreferences;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class CompositeLogger implements Logger {
    /**
     * The set is stored by reference, so later changes to it are seen by each log call; an empty
     * set turns every method into a no-op.
     */
    public final Set<DeviceCallbackApi> loggers;

    public CompositeLogger(Set<DeviceCallbackApi> loggers) {
        this.loggers = loggers;
    }

    @Override
    public void i(String tag, String msg) {
        for (DeviceCallbackApi logger : loggers) {
            logger.i(tag, msg);
        }
    }

    @Override
    public void d(String tag, String msg) {
        for (DeviceCallbackApi logger : loggers) {
            logger.d(tag, msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        for (DeviceCallbackApi logger : loggers) {
            logger.w(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        for (DeviceCallbackApi logger : loggers) {
            logger.e(tag, msg);
        }
    }

    /**
     * Unlike the other methods, this forwards to each logger's debugException rather than an
     * error-level method, so errors reported here reach the delegates at debug level.
     */
    @Override
    public void errorException(String tag, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.debugException(tag, e);
        }
    }

    /**
     * Static helper that stores the PinEntry on the given activity's pinEntry field; it does no
     * logging.
     */
    public static void setPinEntry(SignupPinActivity holder, PinEntry pinEntry) {
        holder.pinEntry = pinEntry;
    }

    @Override
    public void debugException(String tag, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.debugException(tag, e);
        }
    }

    @Override
    public void infoException(String tag, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.infoException(tag, e);
        }
    }

    @Override
    public void wtf(String tag, String msg, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.wtf(tag, msg, e);
        }
    }

    @Override
    public void verbose(String tag, String msg, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.verbose(tag, msg, e);
        }
    }

    @Override
    public void warnException(String tag, String msg, Exception e) {
        for (DeviceCallbackApi logger : loggers) {
            logger.warnException(tag, msg, e);
        }
    }

    /**
     * Inits logging for the NemID library.
     */
    public static void initLogging() {
        // Any Throwable from the steps below, checked or not, is rethrown unchanged through
        // sneakyThrow, so callers get the original exception without a throws clause.
        try {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();
            // The argument comes from TextDecoder, using a seed mixed with
            // SeedGenerator.nextSeed(); a failure inside logToNemID is swallowed so the later
            // steps still run.
            String logArgument = TextDecoder.decode("", (short) BitOps3.xor(SeedGenerator.nextSeed(), 27783));

            try { manager.logToNemID(logArgument); } catch (Exception e) {
                // Ignored.
            }

            // Labelled block: if the preferences cannot be obtained, the break skips only the
            // callback setup and goes on to the reflective call below.
            callbackSetup:
            {
                SharedPreferences preferences;
                try {
                    preferences = FormPoster.preferences();
                } catch (Exception e) {
                    break callbackSetup;
                }
                short keySeed = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 10344);
                short keyOffset = (short) BitOps3.xor(SeedGenerator.nextSeed(), 24647);
                // Builds the preference key one code point at a time. Each code point is decoded
                // by the CharCodec for its range, shifted by keyOffset minus (keySeed + index),
                // and encoded again. The array is sized from the source's char count, which always
                // leaves room for every code point.
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    keyChars[keyLength] = codec.encode(IntArithmetic.add(codec.decode(codePoint) - (keySeed + keyLength), keyOffset));
                    keyLength = ClickForwarder14.sum(keyLength, 1);
                }
                String key = new String(keyChars, 0, keyLength);

                try {
                    // The callback is installed only when the stored flag is true; a missing key
                    // defaults to false, and any exception here is swallowed.
                    if (preferences.getBoolean(key, false)) {
                        NemIdRegistry.setCallback(manager, new DeviceRevokeCallback(manager));
                    }
                } catch (Exception e) {
                    // Ignored.
                }
            }

            // Looks up a class and a static method by name and calls it with a fixed argument.
            short classSeed = (short) (SeedGenerator2.getSeed() ^ 0xffffd09d);
            short classOffset = (short) (SeedGenerator2.getSeed() ^ 0xffffb631);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each class-name code point is decoded, shifted by classSeed plus its index minus
                // classOffset, and encoded again.
                classChars[classLength] = codec.encode(IntAdder.add(classSeed + classLength, codec.decode(codePoint)) - classOffset);
                classLength = classLength + 1;
            }
            // If no class has the built name, Class.forName throws, and that exception reaches the
            // caller through the outer catch.
            Class<?> klass = Class.forName(new String(classChars, 0, classLength));

            short methodSeed = (short) (SeedGenerator2.getSeed() ^ 0xffffdd75);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Method-name code points are shifted down by methodSeed plus the index, with no
                // separate offset.
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - IntArithmetic.add(methodSeed, methodLength));
                methodLength = IntArithmetic.add(methodLength, 1);
            }
            // Only a declared method taking a single int matches; invoke is called with a null
            // target, so the method must be static, and setAccessible allows the call even if it
            // is private.
            Method method = klass.getDeclaredMethod(
                    new String(methodChars, 0, methodLength),
                    int.class
            );
            Object[] args = { 4058 };

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Unwraps the InvocationTargetException so the exception thrown by the invoked
                // method itself reaches the caller.
                throw ex.getCause();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
