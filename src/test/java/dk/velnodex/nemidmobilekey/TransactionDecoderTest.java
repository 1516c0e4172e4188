package dk.velnodex.nemidmobilekey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.passport.SecureStorageException;
import passport.TransactionException;

@RunWith(RobolectricTestRunner.class)
public class TransactionDecoderTest {

    private static void decode(byte[] blob) throws Exception {
        KeyEnrollment enrollment = new KeyEnrollment(RuntimeEnvironment.getApplication(), null, null);
        TransactionDecoder.parseVerifiedResponse(blob, enrollment, null);
    }

    @Test
    public void onlyA737ByteVersion2BlobReachesTheKeyHalves() throws Exception {
        // 1 + IV 16 + inner 144 + session key 256 + signature 256 + half1 32 + half2 32
        try {
            decode(new byte[736]);
            fail();
        } catch (TransactionException expected) {
        }
        byte[] blob = new byte[737];
        blob[0] = 1;
        try {
            decode(blob);
            fail();
        } catch (TransactionException expected) {
        }
        blob[0] = 2;
        try {
            decode(blob);
            fail();
        } catch (SecureStorageException expected) {
            // the layout is accepted; the stored seeds are needed next and the store is not open
        }
    }

    @Test
    public void expiryIsComparedWithTheClock() {
        assertTrue(TransactionDecoder.isExpired(System.currentTimeMillis() - 1000));
        assertFalse(TransactionDecoder.isExpired(System.currentTimeMillis() + 60000));
    }
}
