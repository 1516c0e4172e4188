package dk.velnodex.nemidmobilekey;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.crypto.AsymmetricBlockCipher;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.RuntimeCryptoException;
import org.spongycastle.crypto.encodings.PKCS1Encoding;
import org.spongycastle.crypto.engines.RSAEngine;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

import app.passport.CryptoSetupException;
import passport.EncryptionException;
import app.passport.EnrollmentException;
import app.passport.KeyUnavailableException;
import app.passport.SecretWiper;
import dk.velnodex.util.StringDecryptor;

/**
 * Responsible for generating, storing, loading and deleting the key pair kept in a keystore file.
 */
public class KeyManager {
    public static final String CIPHER_TRANSFORMATION = StringDecryptor.decrypt("");
    public static final String KEYSTORE_TYPE = StringDecryptor.decrypt("");
    public static final String KEYPAIR_ALGORITHM = StringDecryptor.decrypt("");
    public static final String keyStoreFileName = StringDecryptor.decrypt("");
    public static final String privateKeyAlias = StringDecryptor.decrypt("");
    public static final String publicKeyAlias = StringDecryptor.decrypt("");
    public static final String SIGNATURE_ALGORITHM = StringDecryptor.decrypt("");
    public static final String certificateSerial = StringDecryptor.decrypt("");
    public static final String certificateSubject = StringDecryptor.decrypt("");
    public static final String logTag = KeyManager.class.getSimpleName();

    /**
     * Generates a new 2048-bit key pair.
     *
     * @return A key pair containing the public and private keys.
     */
    @SuppressWarnings("WeakerAccess")
    public static KeyPair generateKeyPair() throws EnrollmentException {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEYPAIR_ALGORITHM);
            keyPairGenerator.initialize(2048, new SecureRandom());
            return keyPairGenerator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new EnrollmentException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Generates a key pair, stores it in a new KeyStore file and wipes the password.
     *
     * @param context  The application activity context.
     * @param password The password used to access the keystore file
     * @return A key pair containing the public and private keys.
     */
    @SuppressWarnings("WeakerAccess")
    public static KeyPair generateAndStoreKeyPair(Context context, char[] password) throws EnrollmentException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            keyStore.load(null, null);

            KeyPair newKeyPair = generateKeyPair();
            saveKeyPairToKeyStore(context, keyStore, newKeyPair, password);

            SecretWiper.wipe(password);
            return newKeyPair;
        } catch (GeneralSecurityException | IOException | NullPointerException e) {
            throw new EnrollmentException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Deletes the private and public keys in Keystore
     *
     * @param context The application activity context.
     */
    @SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
    public static void deleteKeyPair(Context context) throws KeyUnavailableException {
        try {
            FileInputStream fileInputStream = context.openFileInput(keyStoreFileName);

            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            keyStore.load(fileInputStream, null);
            keyStore.deleteEntry(privateKeyAlias);
            keyStore.deleteEntry(publicKeyAlias);
            fileInputStream.close();
            context.deleteFile(keyStoreFileName);
        } catch (IOException | GeneralSecurityException e) {
            throw new KeyUnavailableException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Saves the keyPair to KeyStore
     *
     * @param context     The application activity context.
     * @param keyStore    The KeyStore instance to store the keys in.
     * @param keyPair     An {@link java.security.KeyPair} instance containing the keys to store.
     * @param keyPassword The password used to access these keys.
     */
    @SuppressWarnings("WeakerAccess")
    public static void saveKeyPairToKeyStore(Context context, KeyStore keyStore, KeyPair keyPair, char[] keyPassword) throws EnrollmentException {
        try {
            // Setup fixed values
            LocaleOverride localeOverride = new LocaleOverride();
            localeOverride.forceUsLocale();

            Calendar validFrom = Calendar.getInstance();
            Calendar validTo = Calendar.getInstance();
            validTo.add(Calendar.YEAR, 100);

            // Create certificate
            X500Name issuer = new X500Name(certificateSubject);
            BigInteger serialNumber = new BigInteger(certificateSerial);
            X509v3CertificateBuilder certificateBuilder = new JcaX509v3CertificateBuilder(issuer, serialNumber, validFrom.getTime(), validTo.getTime(), issuer, keyPair.getPublic());
            ContentSigner contentSigner = new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.getPrivate());
            X509Certificate x509Certificate = new JcaX509CertificateConverter().getCertificate(certificateBuilder.build(contentSigner));

            // Set locale back
            Locale.setDefault(localeOverride.savedLocale);


            // Save certificate and keys to keystore
            X509Certificate[] chain = {x509Certificate};

            keyStore.setKeyEntry(privateKeyAlias, keyPair.getPrivate(), keyPassword, chain);
            keyStore.setKeyEntry(publicKeyAlias, keyPair.getPublic(), keyPassword, chain);

            FileOutputStream fileOutputStream = context.openFileOutput(keyStoreFileName, Context.MODE_PRIVATE);
            keyStore.store(fileOutputStream, keyPassword);

            fileOutputStream.close();

        } catch (OperatorCreationException | CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            throw new EnrollmentException(StringDecryptor.decrypt(""), e);
        }
    }


    /**
     * Encrypts data with the supplied key and the chosen algorithm and transformation.
     *
     * @param key  The key used for the encryption process.
     * @param data The data one intends to encrypt.
     * @return The encrypted data.
     */
    public static byte[] encrypt(Key key, byte[] data) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new EncryptionException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Encrypts data with an RSA public key, using PKCS#1 v1.5 padding.
     *
     * @param data      The data one intends to encrypt.
     * @param publicKey The RSA public key
     * @return The encrypted data.
     */
    public static byte[] encryptWithRsa(byte[] data, RSAKeyParameters publicKey) throws InvalidCipherTextException {
        AsymmetricBlockCipher engine = new PKCS1Encoding(new RSAEngine());
        engine.init(true, publicKey);
        return engine.processBlock(data, 0, data.length);
    }

    /**
     * If the KeyStore already contains the keys, these will be loaded properly, otherwise this method will result
     * in an exception.
     *
     * @param context     The application activity context.
     * @param keyPassword The password used to access the keystore file
     * @return A key pair containing the public and private keys.
     */
    @SuppressWarnings("WeakerAccess")
    public static KeyPair loadKeyPair(Context context, char[] keyPassword) throws KeyUnavailableException {
        try {
            FileInputStream fileInputStream = context.openFileInput(keyStoreFileName);

            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            keyStore.load(fileInputStream, keyPassword);

            PrivateKey privateKey = (PrivateKey) keyStore.getKey(privateKeyAlias, keyPassword);
            PublicKey publicKey = (PublicKey) keyStore.getKey(publicKeyAlias, keyPassword);

            SecretWiper.wipe(keyPassword);
            return new KeyPair(publicKey, privateKey);
        } catch (GeneralSecurityException | IOException e) {
            throw new KeyUnavailableException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Decrypts data with the supplied key and the chosen algorithm and transformation.
     *
     * @param key  The key used for the decryption process.
     * @param data The data one intends to decrypt.
     * @return The decrypted data.
     */
    public static byte[] decrypt(Key key, byte[] data) throws CryptoSetupException {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | RuntimeCryptoException e) {
            throw new CryptoSetupException(StringDecryptor.decrypt(""), e);
        }
    }
}
