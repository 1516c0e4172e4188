package dk.velnodex.nemidmobilekey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;

import passport.KeyEncodingException;

public class PublicKeyBundleTest {

    @Test
    public void serializesVersionLengthKeyBlobAndSecondaryKey() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        RSAPublicKey rsaKey = (RSAPublicKey) rsa.generateKeyPair().getPublic();
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey ecKey = (ECPublicKey) ec.generateKeyPair().getPublic();
        byte[] wrapped = {7, 7, 7};
        byte[] secondary = {9, 9};

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(new PublicKeyBundle(ecKey, rsaKey, wrapped, secondary).serialize()));
        assertEquals(1, in.readByte());
        assertEquals(1 + 256 + 32 + 32 + wrapped.length, in.readInt());
        assertEquals(2, in.readByte());
        byte[] modulus = new byte[256];
        in.readFully(modulus);
        assertEquals(rsaKey.getModulus(), new BigInteger(1, modulus));
        byte[] x = new byte[32];
        in.readFully(x);
        assertEquals(ecKey.getW().getAffineX(), new BigInteger(1, x));
        byte[] y = new byte[32];
        in.readFully(y);
        assertEquals(ecKey.getW().getAffineY(), new BigInteger(1, y));
        byte[] rest = new byte[5];
        in.readFully(rest);
        assertArrayEquals(new byte[]{7, 7, 7, 9, 9}, rest);
        assertEquals(-1, in.read());
    }

    @Test
    public void fixedLengthBytesPadOnTheLeftAndRefuseWhatDoesNotFit() throws Exception {
        assertArrayEquals(new byte[]{0, 0, (byte) 0x80}, PublicKeyBundle.toFixedLengthBytes(BigInteger.valueOf(0x80), 3));
        try {
            PublicKeyBundle.toFixedLengthBytes(BigInteger.valueOf(0x10000), 2);
            throw new AssertionError();
        } catch (KeyEncodingException expected) {
        }
        try {
            PublicKeyBundle.toFixedLengthBytes(BigInteger.valueOf(-1), 2);
            throw new AssertionError();
        } catch (KeyEncodingException expected) {
        }
    }
}
