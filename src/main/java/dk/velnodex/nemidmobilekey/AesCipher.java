package dk.velnodex.nemidmobilekey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.passport.CryptoSetupException;
import passport.EncryptionException;
import dk.velnodex.util.StringDecryptor;

public final class AesCipher {

    public static final String aesAlgorithm = StringDecryptor.decrypt("");

    public static final String cipherTransformation = StringDecryptor.decrypt("");

    /**
     * Encrypts the data with a fresh random IV; the result is the IV followed by the ciphertext.
     */
    public static byte[] encrypt(byte[] key, byte[] data) throws EncryptionException {
        try {
            SecureRandom secureRandom = new SecureRandom();
            byte[] initializationVector = new byte[16];

            secureRandom.nextBytes(initializationVector);

            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, aesAlgorithm),
                    new IvParameterSpec(initializationVector));

            byte[] ciphertext = cipher.doFinal(data);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(initializationVector);
            outputStream.write(ciphertext);
            return outputStream.toByteArray();
        } catch (GeneralSecurityException | IOException ex) {
            throw new EncryptionException(StringDecryptor.decrypt(""), ex);
        }
    }

    /**
     * Decrypts data whose first 16 bytes are the IV.
     */
    public static byte[] decrypt(byte[] key, byte[] cipherData) throws CryptoSetupException {
        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, aesAlgorithm),
                    new IvParameterSpec(cipherData, 0, 16));
            return cipher.doFinal(cipherData, 16, cipherData.length - 16);
        } catch (GeneralSecurityException ex) {
            throw new CryptoSetupException(StringDecryptor.decrypt(""), ex);
        }
    }

}
