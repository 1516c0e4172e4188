package dk.velnodex.nemidmobilekey;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;

import passport.KeyEncodingException;
import passport.SerializationException;
import dk.velnodex.util.StringDecryptor;

public final class PublicKeyBundle {

    public final ECPublicKey ecPublicKey;

    public final RSAPublicKey rsaPublicKey;

    public final byte[] header;

    public final byte[] signature;

    public PublicKeyBundle(ECPublicKey ecPublicKey, RSAPublicKey rsaPublicKey, byte[] header, byte[] signature) {
        this.ecPublicKey = ecPublicKey;
        this.rsaPublicKey = rsaPublicKey;
        this.header = header;
        this.signature = signature;
    }

    public static byte[] toFixedLengthBytes(BigInteger b, int targetLengthInBytes) throws KeyEncodingException {
        if (b.compareTo(BigInteger.ZERO) < 0)
            throw new KeyEncodingException(StringDecryptor.decrypt(""));

        int startOffset = 0;

        byte[] bigIntBytes = b.toByteArray();
        int bigIntLength = bigIntBytes.length;

        if (bigIntBytes[0] == 0) {
            startOffset = 1;
            bigIntLength -= 1;
        }

        if (bigIntLength > targetLengthInBytes)
            throw new KeyEncodingException(StringDecryptor.decrypt(""));

        byte[] result = new byte[targetLengthInBytes];

        System.arraycopy(bigIntBytes, startOffset, result, targetLengthInBytes - bigIntLength, bigIntLength);

        return result;
    }

    private byte[] buildPublicKeyBlob() throws SerializationException {
        try {

            final int RSA_MODULUS_SIZE = 256;
            final int ELLIPTIC_CURVE_COMPONENT_SIZE = 32;

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            int keyType = 2;
            dataOutputStream.write(keyType);

            dataOutputStream.write(toFixedLengthBytes(rsaPublicKey.getModulus(), RSA_MODULUS_SIZE));

            dataOutputStream.write(toFixedLengthBytes(ecPublicKey.getW().getAffineX(), ELLIPTIC_CURVE_COMPONENT_SIZE));

            dataOutputStream.write(toFixedLengthBytes(ecPublicKey.getW().getAffineY(), ELLIPTIC_CURVE_COMPONENT_SIZE));

            dataOutputStream.write(header);

            dataOutputStream.close();

            return byteArrayOutputStream.toByteArray();
        } catch (IOException | KeyEncodingException ex) {
            throw new SerializationException(StringDecryptor.decrypt(""), ex);
        }
    }

    /**
     * Serializes the bundle as a version byte, the key blob length, the key blob and the signature.
     */
    public final byte[] serialize() throws SerializationException {
        try {
            byte[] keyBlob = buildPublicKeyBlob();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            // Version byte followed by the key blob length
            int version = 1;
            dataOutputStream.write(version);
            dataOutputStream.writeInt(keyBlob.length);

            dataOutputStream.write(keyBlob);
            dataOutputStream.write(signature);
            dataOutputStream.close();

            return byteArrayOutputStream.toByteArray();
        } catch (IOException ex) {
            throw new SerializationException(StringDecryptor.decrypt(""), ex);
        }
    }

}
