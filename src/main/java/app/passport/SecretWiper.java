package app.passport;

import java.security.PrivateKey;
import java.util.Arrays;

import javax.security.auth.DestroyFailedException;

/** Overwrites secrets in memory once they are no longer needed. */
public final class SecretWiper {

    public static void wipe(byte[]... arrays) {
        wipeBytes(arrays);
    }

    public static void wipe(char[]... arrays) {
        wipeChars(arrays);
    }

    public static void wipe(PrivateKey key) {
        wipeKey(key);
    }

    public static void wipeBytes(byte[]... arrays) {
        for (byte[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, (byte) 0);
            }
        }
    }

    public static void wipeChars(char[]... arrays) {
        for (char[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, '\0');
            }
        }
    }

    public static void wipeKey(PrivateKey key) {
        if (key == null || key.isDestroyed()) {
            return;
        }
        try {
            key.destroy();
        } catch (DestroyFailedException e) {
            // Most key implementations cannot be destroyed
        }
    }
}
