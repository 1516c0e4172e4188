package app.passport;

import android.content.Context;

import dk.velnodex.util.StringDecryptor;

/**
 * Static access to the encrypted preferences ({@link KeyHolder}) for the key SDK.
 * The throwing methods report failures; the others treat a failure as a missing value.
 */
public final class SecureStorage {
    public static Exception initError;

    /** Opens the encrypted store; called once when the app starts. */
    public static void init(Context context, KeyStoreRecoveryHandler recoveryHandler) {
        try {
            RecognitionSuccessListener.startCapture(context, recoveryHandler);
            initError = null;
        } catch (Exception e) {
            initError = e;
        }
    }

    public static KeyHolder store(String name) throws SecureStorageException {
        KeyHolder holder = KeyHolder.instance;
        if (holder == null) {
            throw new SecureStorageException(StringDecryptor.decrypt("") + name, initError);
        }
        return holder;
    }

    // Values that may be missing

    public static String get(String name) {
        try {
            return store(name).getString(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static void put(String name, String value) {
        try {
            store(name).putString(name, value);
        } catch (Exception e) {
            // The value is lost, as with a missing store
        }
    }

    public static void putString(String name, String value) {
        put(name, value);
    }

    public static boolean contains(String name) {
        try {
            return store(name).contains(name);
        } catch (Exception e) {
            return false;
        }
    }

    public static void remove(String[] names) {
        try {
            store(names.length > 0 ? names[0] : null).remove(names);
        } catch (Exception e) {
            // Nothing stored that could be removed
        }
    }

    public static void delete(String... names) {
        remove(names);
    }

    public static void putBoolean(String name, boolean value) {
        put(name, Boolean.toString(value));
    }

    public static boolean getBoolean(String name) {
        return Boolean.parseBoolean(get(name));
    }

    public static void setFlag(String name, boolean value) {
        putBoolean(name, value);
    }

    public static boolean exists(String name) {
        return getBoolean(name);
    }

    // Values that must be there

    public static void write(String name, byte[] value) throws SecureStorageException {
        try {
            store(name).putBytes(name, value);
        } catch (SecureStorageException e) {
            throw e;
        } catch (Exception e) {
            throw new SecureStorageException(name, e);
        }
    }

    /** Reads the bytes written under {@code name}; {@code label} names the entry in the error. */
    public static byte[] read(String name, String label) throws SecureStorageException {
        try {
            return store(label).getBytes(name);
        } catch (SecureStorageException e) {
            throw e;
        } catch (Exception e) {
            throw new SecureStorageException(label, e);
        }
    }

    public static void storeBytes(String name, byte[] value) throws SecureStorageException {
        write(name, value);
    }

    public static byte[] readBytes(String name, String label) throws SecureStorageException {
        return read(name, label);
    }

    public static void store(String name, byte[] value) throws SecureStorageException {
        write(name, value);
    }

    public static byte[] retrieve(String name) throws SecureStorageException {
        return read(name, name);
    }

    public static String readString(String name) throws SecureStorageException {
        try {
            return store(name).getString(name);
        } catch (SecureStorageException e) {
            throw e;
        } catch (Exception e) {
            throw new SecureStorageException(name, e);
        }
    }

    public static void storeLong(String name, long value) throws SecureStorageException {
        try {
            store(name).putString(name, Long.toString(value));
        } catch (SecureStorageException e) {
            throw e;
        } catch (Exception e) {
            throw new SecureStorageException(name, e);
        }
    }

    public static long readLong(String name) throws SecureStorageException {
        try {
            String value = readString(name);
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new SecureStorageException(name, e);
        }
    }
}
