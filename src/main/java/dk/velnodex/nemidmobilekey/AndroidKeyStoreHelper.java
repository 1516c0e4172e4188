package dk.velnodex.nemidmobilekey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import passport.Base64Codec;
import app.passport.EnrollmentException;
import app.passport.KeyUnavailableException;
import passport.SignatureVerificationException;
import dk.velnodex.util.StringDecryptor;

public final class AndroidKeyStoreHelper {

    public static final String keyAlgorithm = StringDecryptor.decrypt("");

    public static final String keyStoreProvider = StringDecryptor.decrypt("");

    public static final String rsaAlgorithm = StringDecryptor.decrypt("");

    public static final String keyType = StringDecryptor.decrypt("");

    public static final String signatureAlgorithm = StringDecryptor.decrypt("");

    public static final String ellipticCurveName = StringDecryptor.decrypt("");

    public static final String certificateSubject = StringDecryptor.decrypt("");

    public static final String keyAlias = StringDecryptor.decrypt("");

    public static String signWithPrivateKey(byte[] content) throws KeyUnavailableException {
        try {
            PrivateKey privateKey = getKeyPair().getPrivate();
            if (privateKey == null) {
                return null;
            }

            Signature s = Signature.getInstance(signatureAlgorithm);
            s.initSign(privateKey);
            s.update(content);

            return Base64Codec.encode(s.sign());
        } catch (GeneralSecurityException ex) {
            throw new KeyUnavailableException(StringDecryptor.decrypt(""), ex);
        }
    }

    public static KeyPair getKeyPair() throws KeyUnavailableException {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            if (entry == null) {
                throw new KeyUnavailableException(StringDecryptor.decrypt(""), new Throwable(StringDecryptor.decrypt("")));
            }

            PublicKey publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

            return new KeyPair(publicKey, privateKey);
        } catch (GeneralSecurityException | IOException | NullPointerException ex) {
            throw new KeyUnavailableException(StringDecryptor.decrypt(""), ex);
        }
    }

    @SuppressLint("WrongConstant")
    public static KeyPair generateKeyPair(Context context) throws EnrollmentException {
        LocaleOverride localeOverride = new LocaleOverride();
        localeOverride.forceUsLocale();

        KeyPairGenerator keyPairGenerator;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, keyStoreProvider);
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(keyAlias,
                        KeyProperties.PURPOSE_SIGN)

                        .setAlgorithmParameterSpec(new ECGenParameterSpec(ellipticCurveName))

                        .setDigests(KeyProperties.DIGEST_SHA256)

                        .setUserAuthenticationRequired(false)
                        .build();
                keyPairGenerator.initialize(keySpec);
            } else {
                Calendar startDate = Calendar.getInstance();

                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 100);

                keyPairGenerator = KeyPairGenerator.getInstance(rsaAlgorithm, keyStoreProvider);
                keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setKeyType(keyType)
                        .setKeySize(256)
                        .setSubject(new X500Principal(certificateSubject))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(startDate.getTime())
                        .setEndDate(endDate.getTime())
                        .build());
            }
        } catch (GeneralSecurityException | ProviderException ex) {
            throw new EnrollmentException(StringDecryptor.decrypt(""), ex);
        }

        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        Locale.setDefault(localeOverride.savedLocale);
        return keyPair;
    }

    public static void deleteKey() throws KeyUnavailableException {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            keyStore.deleteEntry(keyAlias);
        } catch (IOException | GeneralSecurityException | NullPointerException ex) {
            throw new KeyUnavailableException(StringDecryptor.decrypt(""), ex);
        }
    }

    public static boolean verifySignature(String base64encodedData, String base64encodedSignature) throws SignatureVerificationException {
        byte[] data = base64encodedData.getBytes();
        if (base64encodedSignature == null) {
            return false;
        }

        byte[] sign;
        try {
            sign = Base64Codec.decode(base64encodedSignature);
        } catch (IllegalArgumentException ex) {
            return false;
        }

        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            if (entry == null) {
                return false;
            }

            Signature s = Signature.getInstance(signatureAlgorithm);
            s.initVerify(((KeyStore.PrivateKeyEntry) entry).getCertificate());
            s.update(data);
            return s.verify(sign);
        } catch (GeneralSecurityException | IOException ex) {
            throw new SignatureVerificationException(StringDecryptor.decrypt(""), ex);
        }
    }

}
