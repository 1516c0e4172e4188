package dk.velnodex.nemidmobilekey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.security.NoSuchAlgorithmException;

public class CryptoUtilsTest {

    @Test
    public void theKeystorePasswordIsTheXorOfTwoSeedsTwoBytesPerChar() {
        byte[] s8 = {0x12, 0x34, (byte) 0xff, 0x00};
        byte[] s9 = {0x10, 0x30, 0x0f, 0x01};
        byte[] mixed = CryptoUtils.xorBytes(s8, s9);
        assertArrayEquals(new byte[]{0x02, 0x04, (byte) 0xf0, 0x01}, mixed);
        assertArrayEquals(s8, CryptoUtils.xorBytes(mixed, s9));
        assertArrayEquals(new char[]{0x0204, 0xf001}, CryptoUtils.bytesToChars(mixed));
        assertEquals(16, CryptoUtils.bytesToChars(new byte[32]).length);
        assertArrayEquals(new byte[]{1, 2, 3}, CryptoUtils.concatBytes(new byte[]{1}, new byte[]{2, 3}));
    }

    @Test(expected = NoSuchAlgorithmException.class)
    public void theHalvesAreHashedWithTheHiddenAlgorithm() throws Exception {
        CryptoUtils.hashAndMix(new byte[32], new byte[32], new byte[32], new byte[32]);
    }
}
