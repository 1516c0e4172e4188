package dk.velnodex.nemidmobilekey;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import app.passport.CryptoSetupException;
import app.passport.EnrollmentError;
import app.passport.EnrollmentException;
import app.passport.InvalidDataException;
import app.passport.KeyUnavailableException;
import app.passport.SecretWiper;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;
import dk.velnodex.util.StringDecryptor;

public final class CodeAppActivationStatusCallback implements ResultCallback {
    public final CodeAppActivationTask parent;

    public CodeAppActivationStatusCallback(CodeAppActivationTask parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled() {
        SessionPreferences sessionPreferences = this.parent.manager.sessionPreferences;
        String keyId = this.parent.sessionId;
        SecureStorage.put(SessionPreferences.sessionIdKey, keyId);

        NemIDMobileKeyManager.resetKeyStore(this.parent.manager);
        try {
            KeyEnrollment keyEnrollment = this.parent.manager.keyEnrollment;
            byte[] userData = this.parent.keyHalves;
            byte[] secretKey = null;
            byte[] secretKeyHalf = null;
            byte[] secretKeyHalfRoll = null;
            char[] secretKeyChars = null;
            char[] secretKeyCharRoll = null;
            try {
                KeyEnrollment.createCryptoUtils();
                secretKey = CryptoUtils.deriveKeyFromHalves(userData);
                secretKeyChars = CryptoUtils.bytesToChars(secretKey);
                secretKeyHalfRoll = CryptoUtils.readEntry(CryptoUtils.ENTRY_EIGHT_NAME, CryptoUtils.ENTRY_ONE_NAME);
                secretKeyHalf = AesCipher.decrypt(secretKey, secretKeyHalfRoll);
                secretKeyCharRoll = CryptoUtils.bytesToChars(secretKeyHalf);
                SecretWiper.wipeBytes(new byte[][]{secretKeyHalfRoll, secretKeyHalf});

                final KeyManager keyStoreSecret = keyEnrollment.keyStoreHelper;
                final Context context = keyEnrollment.context;
                try {
                    final FileInputStream fis = context.openFileInput(KeyManager.keyStoreFileName);
                    final KeyStore keyStore = KeyStore.getInstance(KeyManager.KEYSTORE_TYPE);
                    keyStore.load(fis, secretKeyChars);
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(KeyManager.privateKeyAlias, secretKeyChars);
                    PublicKey publicKey = (PublicKey) keyStore.getKey(KeyManager.publicKeyAlias, secretKeyChars);
                    KeyPair newKeyPair = new KeyPair(publicKey, privateKey);
                    KeyManager.saveKeyPairToKeyStore(context, keyStore, newKeyPair, secretKeyCharRoll);
                    SecretWiper.wipeKey(privateKey);
                    SecretWiper.wipeChars(new char[][]{secretKeyChars, secretKeyCharRoll});
                } catch (IOException | GeneralSecurityException e) {
                    throw new KeyUnavailableException(StringDecryptor.decrypt(""), e);
                }
                SecretWiper.wipeChars(new char[][]{secretKeyChars, secretKeyCharRoll});
                SecretWiper.wipeBytes(new byte[][]{secretKey, userData});
                CryptoUtils.deleteEntry(CryptoUtils.ENTRY_EIGHT_NAME);
                CryptoUtils.deleteEntry(CryptoUtils.ENTRY_SIX_NAME);
                CryptoUtils.deleteEntry(CryptoUtils.ENTRY_SEVEN_NAME);
                this.parent.callback.onCancel();
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoSetupException(StringDecryptor.decrypt(""), e);
            }
        } catch (KeyUnavailableException | CryptoSetupException | InvalidDataException e) {
            this.parent.callback.onResponse(NemIDMobileKeyManager.wrapError(this.parent.manager, (Exception) e, EnrollmentError.ENROLLMENT_FAILED, StringDecryptor.decrypt("")));
        } catch (EnrollmentException enrollmentException) {
            this.parent.callback.onResponse(EnrollmentError.ENROLLMENT_FAILED);
        } catch (SecureStorageException securityException) {
            NemIDMobileKeyManager.logFailure(this.parent.manager, StringDecryptor.decrypt(""), securityException);
            this.parent.callback.onResponse(EnrollmentError.STORAGE_FAILED);
        }
    }

    @Override
    public void onResult(EnrollmentError enrollmentError) {
        this.parent.callback.onResponse(enrollmentError);
    }
}
