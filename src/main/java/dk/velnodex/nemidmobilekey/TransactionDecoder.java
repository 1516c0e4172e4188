package dk.velnodex.nemidmobilekey;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.passport.CryptoSetupException;
import app.passport.KeyUnavailableException;
import app.passport.SecretWiper;
import app.passport.SecureStorageException;
import passport.TransactionException;
import dk.velnodex.util.StringDecryptor;

/**
 * Decodes and verifies transaction messages.
 *
 * Two encoding layers:
 * 1. Verified response: wrapped session key → inner data, checked against a signature
 * 2. Transaction message: per-transaction message key → message + service provider + security word flag
 */
public class TransactionDecoder {

    public static final String NAME = "import";

    public static final String keyAlgorithm = StringDecryptor.decrypt("");
    public static final String innerCipherTransformation = StringDecryptor.decrypt("");
    public static final String charsetName = StringDecryptor.decrypt("");

    public static final String cipherTransformation =
            StringDecryptor.decrypt("");
    public static final String signatureAlgorithm =
            StringDecryptor.decrypt("");

    /**
     * Decodes an encrypted transaction message into the given TransactionData.
     *
     * @param encodedResponse      IV (16 bytes) followed by the encrypted message
     * @param preliminaryTransaction  transaction holding the message key; filled in and returned
     * @return the same TransactionData with message, service provider and security word flag set
     * @throws TransactionException if decoding fails
     */
    public static TransactionData decodeTransactionData(byte[] encodedResponse, TransactionData preliminaryTransaction)
            throws TransactionException {
        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(preliminaryTransaction.messageKey, keyAlgorithm),
                    new IvParameterSpec(encodedResponse, 0, 16));
            byte[] decrypted = cipher.doFinal(encodedResponse, 16, encodedResponse.length - 16);

            ByteArrayInputStream bais = new ByteArrayInputStream(decrypted);
            DataInputStream dis = new DataInputStream(bais);

            // Message
            byte[] messageBytes = new byte[dis.readInt()];
            dis.readFully(messageBytes);
            preliminaryTransaction.decryptedMessage = new String(messageBytes, charsetName);

            // Service provider name
            byte[] serviceBytes = new byte[dis.readInt()];
            dis.readFully(serviceBytes);
            preliminaryTransaction.serviceProviderName = new String(serviceBytes, charsetName);

            // Security word enabled
            preliminaryTransaction.securityWordEnabled = dis.readByte() == 1;

            dis.close();
            return preliminaryTransaction;
        } catch (GeneralSecurityException | IOException e) {
            throw new TransactionException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Decrypts and verifies a verified transaction response.
     *
     * Wire format (737 bytes):
     *   version[1] + IV[16] + encInner[144] + encSessionKey[256] + signature[256] + half1[32] + half2[32]
     *
     * Flow:
     * 1. Derive the key password from two halves
     * 2. Decrypt the session key from encSessionKey with the private key
     * 3. Decrypt inner data using session key + IV
     * 4. Verify signature over version + decInner[0:140]
     * 5. Parse inner: response(32) + expirationTime(8) + securityBytes(4) +
     *                 messageKey(32) + two skipped 32-byte fields
     */
    public static TransactionData parseVerifiedResponse(byte[] vrpResponse,
            KeyEnrollment ke, Certificate nemidPublicCert)
            throws TransactionException, CryptoSetupException, SecureStorageException {
        try {
            final int VERIFIED_WIRE_LENGTH = 1 + 16 + 144 + 256 + 256 + 32 + 32; // 737
            if (vrpResponse.length != VERIFIED_WIRE_LENGTH)
                throw new TransactionException(StringDecryptor.decrypt(""));

            ByteArrayInputStream bais = new ByteArrayInputStream(vrpResponse);
            DataInputStream dis = new DataInputStream(bais);

            // Only version 2 is accepted
            int version = dis.readByte();
            if (version != 2)
                throw new TransactionException(StringDecryptor.decrypt(""));

            byte[] iv = new byte[16];
            dis.readFully(iv);
            byte[] encryptedPayload = new byte[144];
            dis.readFully(encryptedPayload);
            byte[] encSessionKey = new byte[256];
            dis.readFully(encSessionKey);
            byte[] signature = new byte[256];
            dis.readFully(signature);
            byte[] half1 = new byte[32];
            dis.readFully(half1);
            byte[] half2 = new byte[32];
            dis.readFully(half2);

            // Derive the key password from the two halves
            new CryptoUtils();
            char[] pin = CryptoUtils.derivePasswordChars(half1, half2);
            new CryptoUtils();

            // Unwrap the session key with the enrolled private key
            new KeyManager();
            PrivateKey privateKey = ke.loadPrivateKey(pin);
            SecretWiper.wipeChars(pin);

            byte[] sessionKey = KeyManager.decrypt(privateKey, encSessionKey);
            SecretWiper.wipeKey(privateKey);

            if (sessionKey.length != 32)
                throw new TransactionException(StringDecryptor.decrypt(""));

            // Decrypt inner data with the session key
            Cipher cipher = Cipher.getInstance(innerCipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(sessionKey, keyAlgorithm), new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(encryptedPayload);
            SecretWiper.wipeBytes(sessionKey);

            if (decrypted.length != 144)
                throw new TransactionException(StringDecryptor.decrypt(""));

            // Signature over version + decrypted[0:140]
            byte[] signed = new byte[140];
            System.arraycopy(decrypted, 0, signed, 0, 140);

            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(nemidPublicCert);
            sig.update((byte) version);
            sig.update(signed);
            if (!sig.verify(signature))
                throw new TransactionException(StringDecryptor.decrypt(""));

            // Parse inner: response(32) + expTime(8) + secBytes(4) + msgKey(32), then two 32-byte fields are skipped
            TransactionData data = new TransactionData();
            bais = new ByteArrayInputStream(decrypted);
            dis = new DataInputStream(bais);
            byte[] response = new byte[32];
            dis.readFully(response);
            data.response = response;
            data.expirationTime = dis.readLong();
            byte[] secBytes = new byte[4];
            dis.readFully(secBytes);
            data.securityBytes = secBytes;
            data.messageKey = new byte[32];
            dis.readFully(data.messageKey);
            dis.readFully(new byte[32]);
            dis.readFully(new byte[32]);
            return data;
        } catch (GeneralSecurityException | IOException | TransactionException | KeyUnavailableException e) {
            throw new TransactionException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Checks if a transaction has expired.
     */
    public static boolean isExpired(long expirationTime) {
        return System.currentTimeMillis() > expirationTime;
    }
}
