package dk.velnodex.nemidmobilekey;

import android.content.Context;
import android.content.SharedPreferences;

import app.passport.CryptoFailureException;
import support.IntegrityDataLostException;
import support.PreferencesHelper;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;
import support.TextCodec;
import dk.velnodex.util.StringDecryptor;

public final class IntegrityChecker {
    // Integrity state

    public enum IntegrityStatus {OK, SECURE_PREFERENCES_CORRUPTED, RSA_KEY_CORRUPTED, ECC_KEY_CORRUPTED, INTEGRITY_DATA_LOST}

    public static final String checkPlaintext = StringDecryptor.decrypt("");
    public static final String checkAlias = StringDecryptor.decrypt("");
    public static final String prefsKey = StringDecryptor.decrypt("");
    public static final String seedText = StringDecryptor.decrypt("");

    public static IntegrityStatus getIntegrityStatus(Context context) {
        try {
            if (!verifyCheckKey()) {
                return IntegrityStatus.SECURE_PREFERENCES_CORRUPTED;
            }

            if (!verifyStoredSeed(context)) {
                return IntegrityStatus.ECC_KEY_CORRUPTED;
            }

        } catch (IntegrityDataLostException e) {
            return IntegrityStatus.INTEGRITY_DATA_LOST;
        }
        return IntegrityStatus.OK;

    }

    public static void storeEncryptedSeed(Context context) throws CryptoFailureException {
        String sig = AndroidKeyStoreHelper.signWithPrivateKey(seedText.getBytes());
        SharedPreferences prefs = PreferencesHelper.preferences(context);
        prefs.edit().putString(prefsKey, sig).apply();
    }


    public static boolean verifyCheckKey() {
        try {
            SecureStorage.store(checkAlias, TextCodec.toBytes(checkPlaintext));
            String roundtripped = TextCodec.toText(SecureStorage.retrieve(checkAlias));
            return checkPlaintext.equals(roundtripped);

        } catch (SecureStorageException e) {
            // A failed store/retrieve round trip counts as corrupted secure storage
            return false;
        }
    }

    public static boolean verifyStoredSeed(Context context) throws IntegrityDataLostException {
        SharedPreferences prefs = PreferencesHelper.preferences(context);
        String sig = prefs.getString(prefsKey, null);
        if (sig == null) {
            throw new IntegrityDataLostException(StringDecryptor.decrypt(""));
        }
        try {
            return AndroidKeyStoreHelper.verifySignature(seedText, sig);

        } catch (CryptoFailureException e) {
            // A verification failure is treated as a corrupted key
            return false;
        }

    }

}
