/*
 * Holds one session's key info, session id, device name and optional alias, with getters.
 * getDeviceName runs pending tasks and a zip-entry check before returning the name. The static
 * initNemId logs a message built at run time to the mobile-key manager singleton. It registers a
 * revoke callback only when a stored preference flag is true, then calls a static int method found
 * by reflection. Any Throwable from these steps leaves through sneakyThrow unchanged.
 */
package app.passport;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NemIdSession {
    public final DeviceUuid keyInfo;
    public final String sessionId;
    public final String deviceName;
    public final String alias;

    public NemIdSession(DeviceUuid keyInfo, String sessionId, String deviceName, Optional<String> alias) {
        this.keyInfo = keyInfo;
        this.sessionId = sessionId;
        this.deviceName = deviceName;
        // alias must be a non-null Optional; absent is stored as null, and getAlias wraps it
        // again, so absent stays absent.
        this.alias = alias.orNull();
    }

    public DeviceUuid getKeyInfo() {
        return keyInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceName() {
        // If either check throws, the name is not returned and the throwable, checked or not,
        // propagates as is.
        try {
            PayloadRunner.runPendingTasks();
            IntegrityChecker4.verifyZipEntries();
            return deviceName;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Optional<String> getAlias() {
        return Optional.fromNullable(alias);
    }

    public static void initNemId() {
        try {
            NemIDMobileKeyManager nemID = NemIDMobileKeyManager.getInstance();

            int seed = SeedGenerator.nextSeed();
            short key = (short) (~32084 & seed | ~seed & 0x7d54);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // shift is three times the key plus the index.
                int shift = Evaluator.add(key + key + key, length);
                // (shift & code) + (shift | code) equals shift + code; e.g. shift 6, code 10 gives
                // 2 + 14 = 16.
                codes[length] = codec.fromCode((shift & code) + (shift | code));
                length = Evaluator.add(length, 1);
            }
            String message = new String(codes, 0, length);
            // A logging failure is swallowed, so the preference check and reflective call still
            // run.
            try {
                nemID.logToNemID(message);
            } catch (Exception ex) {}

            // Any exception while reading preferences skips registration without stopping the
            // reflective call below.
            try {
                SharedPreferences prefs = FormPoster.preferences();
                short flagSeed = (short) SeedMixer.mix(SeedGenerator.nextSeed(), 32641);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int shift = Evaluator.add(flagSeed, keyLength);
                    keyCodes[keyLength] = codec.fromCode((shift & code) + (shift | code));
                    // increments keyLength through carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = keyLength ^ carry;
                        carry = (keyLength & carry) << 1;
                        keyLength = sum;
                    }
                }
                final String flagKey = new String(keyCodes, 0, keyLength);
                // A missing key reads as false, so registration only happens once the flag has
                // been stored as true.
                if (prefs.getBoolean(flagKey, false)) {
                    NemIdRegistry.register(nemID, new RevokeCallback6(nemID));
                }
            } catch (Exception ex) {}

            short classKey = (short) KeyMixer.mix(ScrambleRandom.nextInt(), -1398);
            int classSeed = ScrambleRandom.nextInt();
            // Class.forName throws ClassNotFoundException if the runtime-built name matches no
            // class; the outer catch rethrows it.
            Class<?> target = Class.forName(TextDecoder.decode("", classKey, (short) (~-19577 & classSeed | ~classSeed & ~0x4c78)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {4050};
            Method method = target.getDeclaredMethod(ReflectiveCounter.decode("", (short) SeedMixer.mix(SeedGenerator2.getSeed(), -13121)), parameterTypes);
            try {
                method.setAccessible(true);
                // A null receiver makes this a static call, with 4050 as its one int argument.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the invoked method's own exception, not the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Accepts 2 to 255 inclusive; 1 or 256, for example, throw IllegalArgumentException.
     */
    public static void checkRange(int value) {
        if (value > 255 || value < 2) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
