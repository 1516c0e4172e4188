package app.passport;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

import dk.velnodex.util.StringDecryptor;

/**
 * The encrypted preference store: keys are stored hashed, values encrypted by {@link KeyStoreCipher}.
 * One shared instance, made by {@link KeyInitException#initKeyStore}.
 */
public class KeyHolder {
    public static final String VERSION_KEY = StringDecryptor.decrypt("");
    public static final int DEFAULT_VERSION = 9;
    public static final int MIGRATION_VERSION = 10;

    public static KeyHolder instance;
    public static KeyStoreRecoveryHandler recoveryHandler;

    public final SharedPreferences prefs;
    public final KeyStoreCipher cipher;

    public KeyHolder(Context context, String storeName, String keyPrefix, byte[] bitShiftingKey) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException, StorageException {
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        int runningVersion = prefs.getInt(VERSION_KEY, DEFAULT_VERSION);
        if (runningVersion < MIGRATION_VERSION) {
            new PrefsMigration(this, context, storeName, keyPrefix, bitShiftingKey).upgradeToVersion(runningVersion, MIGRATION_VERSION);
        }
        this.cipher = new KeyStoreCipher(context, prefs, keyPrefix, bitShiftingKey, new CertVerifier(this));
    }

    /** The recovery handler for key store failures. */
    public static KeyStoreRecoveryHandler instance() {
        return recoveryHandler;
    }

    public static SharedPreferences keyOf(KeyHolder holder) {
        return holder.prefs;
    }

    public static SharedPreferences getPreferences(KeyHolder holder) {
        return holder.prefs;
    }

    public static int[] migrationVersions() {
        return new int[]{MIGRATION_VERSION};
    }

    public String getString(String key) throws GeneralSecurityException, IOException {
        String value = prefs.getString(RevokeCallback.hash(key), null);
        return value == null ? null : cipher.decryptString(value);
    }

    public boolean putString(String key, String value) throws GeneralSecurityException, IOException {
        String hashedKey = RevokeCallback.hash(key);
        if (value == null) {
            return prefs.edit().remove(hashedKey).commit();
        }
        return prefs.edit().putString(hashedKey, cipher.encryptString(value)).commit();
    }

    public byte[] getBytes(String key) throws GeneralSecurityException, IOException {
        String value = getString(key);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public boolean putBytes(String key, byte[] value) throws GeneralSecurityException, IOException {
        return putString(key, value == null ? null : AsyncRunner.encodeBase64(value));
    }

    public boolean contains(String key) throws GeneralSecurityException, IOException {
        return prefs.contains(RevokeCallback.hash(key));
    }

    public void remove(String... keys) throws GeneralSecurityException, IOException {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(RevokeCallback.hash(key));
        }
        editor.commit();
    }
}
