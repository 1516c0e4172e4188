package dk.velnodex.nemidmobilekey;

import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Arrays;

import app.passport.Base64Encoder;
import passport.Base64Util;
import app.passport.CertificateDecodeException;
import app.passport.CryptoSetupException;
import app.passport.InvalidDataException;
import app.passport.KeyUnavailableException;
import app.passport.SecretWiper;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;
import passport.SignedMessageException;
import app.passport.SignedPayload;
import app.passport.SigningException;
import dk.velnodex.util.StringDecryptor;

/**
 * Builds and verifies signed request messages.
 *
 * The seed used for the MAC key is kept in SecureStorage and read fresh
 * each time it is needed.
 *
 * Signed request wire format:
 *   [message bytes] [0x01] [timestamp 8B BE] [nonce 32B] [HMAC]
 */
public final class SignedRequestHelper extends SignedMessageBuilder {

    public static final String keyName =
            StringDecryptor.decrypt("");

    public static final String storeName =
            StringDecryptor.decrypt("");

    /**
     * Decrypts the data with the enrolled private key and stores the result
     * in SecureStorage.
     */
    public static void signAndStoreData(KeyEnrollment ke,
                                                      byte[] encryptedData, byte[] loginText)
            throws CryptoSetupException, KeyUnavailableException,
                    SecureStorageException, InvalidDataException {

        char[] pin = KeyEnrollment.derivePassword(loginText);

        // Decrypt the data using the enrolled key
        PrivateKey privateKey = ke.loadPrivateKey(pin);
        byte[] decryptedData = KeyManager.decrypt(privateKey, encryptedData);
        SecretWiper.wipeKey(privateKey);

        // Store the decrypted data in SecureStorage
        SecureStorage.storeBytes(storeName, decryptedData);

        // Wipe sensitive memory
        SecretWiper.wipeBytes(encryptedData);
        SecretWiper.wipeChars(pin);
    }

    @Override
    public final byte[] getSeed() throws SecureStorageException {
        return SecureStorage.readBytes(storeName, keyName);
    }


    /**
     * Creates a signed request message (session create + sign in one step).
     *
     * Wire: [message bytes] [0x01] [timestamp 8B BE] [nonce 32B] [HMAC]
     *
     * @param message   value identifying the request
     * @param signature app signature the session is derived from
     * @return base64-encoded signed request
     */
    public final String createSignedMessage(String message, Signature signature)
            throws SignedMessageException,
            SecureStorageException, CertificateDecodeException {
        try {
            SignedPayload session = createSession(signature);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // Message, then a version byte
            dos.write(message.getBytes());
            dos.write(1);

            // Timestamp (8 bytes, big-endian)
            long timestamp = session.timestamp;
            SecureStorage.storeLong(PAYLOAD_TAG, timestamp);
            dos.writeLong(timestamp);

            // Nonce (32 bytes)
            SecureRandom random = new SecureRandom();
            byte[] nonce = new byte[32];
            random.nextBytes(nonce);
            dos.write(nonce);
            SecureStorage.storeBytes(ENCODING_TAG, nonce);

            // HMAC
            byte[] hmac = computeHmac(session.macKey, baos.toByteArray());
            dos.write(hmac);

            session.clear();
            return Base64Util.encodeToString(baos.toByteArray());

        } catch (IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new SignedMessageException(StringDecryptor.decrypt(""), e);
        } catch (SigningException e) {
            throw new SignedMessageException(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Creates a signed session from the encoded app signature.
     */
    public final SignedPayload createSession(Signature signature)
            throws SigningException,
            SecureStorageException, CertificateDecodeException {
        byte[] certDer = SignedMessageBuilder.encodeCertificate(signature);
        return buildSignedMessage(certDer);
    }


    /**
     * Verifies a signed challenge response.
     *
     * Reconstructs the MAC key from the stored seed and the app signature,
     * then verifies the HMAC.
     *
     * @param vrpModulus   nonce from the response
     * @param vrpResponse  HMAC from the response
     * @param signature    app signature used during sign-in
     * @return true if verification succeeded
     */
    public final boolean verifyResponse(byte[] vrpModulus, byte[] vrpResponse,
                                       Signature signature)
            throws SignedMessageException,
            SecureStorageException, CertificateDecodeException {
        try {
            // Read stored values from sign-in session
            long timestamp = SecureStorage.readLong(PAYLOAD_TAG);
            if (timestamp == 0) {
                throw new SignedMessageException(StringDecryptor.decrypt(""));
            }
            byte[] storedModulus = SecureStorage.readBytes(ENCODING_TAG, CERT_ENTRY_TAG);
            SecureStorage.delete(ENCODING_TAG);

            if (storedModulus == null) {
                throw new SignedMessageException(StringDecryptor.decrypt(""));
            }

            // Check timestamp within 24 hours
            long now = System.currentTimeMillis();
            if (now - timestamp > 24 * 60 * 60 * 1000L) {
                throw new SignedMessageException(StringDecryptor.decrypt(""));
            }

            // Verify nonce matches
            if (!Arrays.equals(vrpModulus, storedModulus)) {
                throw new SignedMessageException(StringDecryptor.decrypt(""));
            }

            // Reconstruct the MAC key from stored seed + encoded app signature
            byte[] seed = getSeed();
            byte[] certEncoded = SignedMessageBuilder.encodeCertificate(signature);

            // Combine seed, encoded signature and the timestamp's time slot
            byte[] seedAndKey = SignedMessageBuilder.buildPayload(seed, certEncoded, toTimeSlot(timestamp));

            // Encode the combined payload
            byte[] payload = Base64Encoder.encode(seedAndKey);

            // Clear seed + cert data
            SecretWiper.wipeBytes(seed, certEncoded, seedAndKey);

            // Reconstruct message for HMAC verification
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.write(StringDecryptor.decrypt("").getBytes());
            dos.write(1);

            dos.writeLong(timestamp);
            dos.write(vrpModulus);

            // Compute expected HMAC
            byte[] expectedHmac = SignedMessageBuilder.computeHmac(payload, baos.toByteArray());

            // Verify HMAC
            if (!Arrays.equals(vrpResponse, expectedHmac)) {
                throw new SignedMessageException(StringDecryptor.decrypt(""));
            }

            return true;

        } catch (IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new SignedMessageException(StringDecryptor.decrypt(""), e);
        }
    }

}
