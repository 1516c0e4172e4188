/*
 * Wraps a UUID, delegating equality and hashing to it, and holds a static setup routine that
 * drives the NemID mobile key manager and then calls a method looked up by name. The setup sends a
 * log line, registers a DeviceRevokeNotifier only when a stored preference flag is true, and
 * invokes the resolved method statically with the argument 4048. Failures while logging or
 * registering are swallowed so the reflective call still runs; every other throwable, including
 * one thrown by the invoked method, is rethrown unchecked.
 */
package app.passport;

import android.content.SharedPreferences;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class DeviceUuid {

  public UUID uuid;

  /**
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(Object obj) {
    // Only instances whose class is exactly DeviceUuid compare equal, so a subclass instance
    // returns false; a null obj throws instead of returning false.
    if (!obj.getClass().equals(app.passport.DeviceUuid.class)) {
      return false;
    }
    app.passport.DeviceUuid other = (app.passport.DeviceUuid) obj;
    // A null uuid throws here, and also in hashCode.
    return uuid.equals(other.uuid);
  }

  /**
   * @see Object#hashCode()
   */
  @Override
  public int hashCode() {
    return uuid.hashCode();
  }

  /**
   * Logs to NemID, registers the revoke notifier when the stored flag is set and then
   * invokes a static method on a class resolved by name.
   */
  public static void launchSetup() {
    try {
      NemIDMobileKeyManager nemIdMobileKeyManager = NemIDMobileKeyManager.getInstance();
      String logMessage = StringDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ 0x42b1));
      try {
        nemIdMobileKeyManager.logToNemID(logMessage);
      } catch (Exception e) {
        // Ignore
      }
      try {
        SharedPreferences preferences = FormPoster.preferences();
        String flagKey = RevokeCallback4.decode("", (short) (ScrambleRandom.nextInt() ^ 0xffffa5f9));
        // getBoolean returns the false default when the key is absent, so registration happens
        // only after the flag has been stored as true.
        if (preferences.getBoolean(flagKey, false)) {
          NemIdRegistry.register(nemIdMobileKeyManager, new DeviceRevokeNotifier(nemIdMobileKeyManager));
        }
      } catch (Exception e) {
        // Ignore
      }

      Class<?> targetClass = Class.forName(ButtonClickListener2.decode("", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -25664)));
      Class[] argTypes = new Class[]{int.class};
      Object[] args = new Object[]{4048};
      short key = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -12872);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Builds the method name: each code point's mapped value is raised by key plus its
        // position through ArithmeticOps.add.
        codes[length] = mapper.fromValue(ArithmeticOps.add(key + length, mapper.toValue(codePoint)));
        length = ArithmeticOps.add(length, 1);
      }
      Method method = targetClass.getDeclaredMethod(new String(codes, 0, length), argTypes);
      try {
        // The method may be non-public, so access checks are turned off before the call; the null
        // receiver requires it to be static.
        method.setAccessible(true);
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps the invoked method's own exception so callers see it rather than the reflection
        // wrapper.
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable leaves without a throws
    // clause; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
