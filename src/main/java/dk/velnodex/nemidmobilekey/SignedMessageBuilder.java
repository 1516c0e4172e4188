/*
 * Builds a timestamped message frame from a subclass-supplied seed. buildSignedMessage takes
 * getSeed's bytes, the caller's message and a coarse time slot, and joins them with buildPayload.
 * It Base64-encodes the frame and returns it with the exact millisecond time. toTimeSlot stores
 * that time in lastTimestamp, which buildSignedMessage reads afterwards, so the two steps must
 * stay in that order. Certificate encoding and HMAC are separate static helpers.
 */
package dk.velnodex.nemidmobilekey;

import android.annotation.SuppressLint;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import dk.velnodex.util.StringDecryptor;
import app.passport.Base64Encoder;
import app.passport.CertificateDecodeException;
import app.passport.SecretWiper;
import app.passport.SecureStorageException;
import app.passport.SignedPayload;
import app.passport.SigningException;

public abstract class SignedMessageBuilder {
    public long lastTimestamp;
    public static final String CERT_ENTRY_TAG = StringDecryptor.decrypt("");
    public static final String ENCODING_TAG = StringDecryptor.decrypt("");
    public static final String PAYLOAD_TAG = StringDecryptor.decrypt("");
    public static final String MAC_ALGORITHM = StringDecryptor.decrypt("");
    public static final String CERT_TYPE = StringDecryptor.decrypt("");

    @SuppressLint({"PackageManagerGetSignatures"})
    public static byte[] encodeCertificate(Signature sig) throws CertificateDecodeException {
        try {
            byte[] keyBytes = sig.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(keyBytes);
            CertificateFactory certFactory = CertificateFactory.getInstance(CERT_TYPE);
            X509Certificate cert = (X509Certificate)certFactory.generateCertificate(inputStream);
            return Base64Encoder.encode(cert.getEncoded());
        } catch (CertificateException | NoSuchAlgorithmException e) {
            throw new CertificateDecodeException(StringDecryptor.decrypt(""), e.getCause());
        }
    }

    /**
     * The raw key bytes become the MAC key for MAC_ALGORITHM; SecretKeySpec rejects an empty key
     * with IllegalArgumentException.
     */
    public static byte[] computeHmac(byte[] key, byte[] payloadBytes) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(MAC_ALGORITHM);
        mac.init(new SecretKeySpec(key, MAC_ALGORITHM));
        return mac.doFinal(payloadBytes);
    }

    /**
     * The layout is keyPart, then message, then timeBlock as 8 big-endian bytes, e.g. 32 + 10
     * bytes give a 50-byte frame. A null keyPart fails before anything is written.
     */
    public static byte[] buildPayload(byte[] keyPart, byte[] message, long timeBlock) throws IOException {
        if (keyPart == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        ByteArrayOutputStream payloadBuffer = new ByteArrayOutputStream();
        DataOutputStream payloadOutput = new DataOutputStream(payloadBuffer);
        payloadOutput.write(keyPart);
        payloadOutput.write(message);
        payloadOutput.writeLong(timeBlock);
        return payloadBuffer.toByteArray();
    }

    public abstract byte[] getSeed() throws SecureStorageException;

    /**
     * Integer division groups each 100000000 ms into one slot, e.g. 250000000 gives 2 and 99999999
     * gives 0.
     */
    public final long toTimeSlot(long timestamp) {
        this.lastTimestamp = timestamp;
        return timestamp / 100000000;
    }

    /**
     * A null seed or null message surfaces as SigningException through the NullPointerException
     * catch, while SecureStorageException from getSeed passes through unchanged.
     */
    public final SignedPayload buildSignedMessage(byte[] message) throws SigningException, SecureStorageException {
        try {
            byte[] keyPart = getSeed();
            long timeBlock = this.toTimeSlot(System.currentTimeMillis());
            byte[] frame = buildPayload(keyPart, message, timeBlock);
            byte[] content = Base64Encoder.encode(frame);
            SecretWiper.wipe(new byte[][]{keyPart, frame});
            return new SignedPayload(lastTimestamp, content);
        } catch (NoSuchAlgorithmException | NullPointerException | IOException e) {
            throw new SigningException(StringDecryptor.decrypt(""), e);
        }
    }
}
