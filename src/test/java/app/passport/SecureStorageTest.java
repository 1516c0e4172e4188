package app.passport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.NoSuchAlgorithmException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageTest {

    @Test
    public void storingStopsWhereTheStoreHashesItsKeysWithAHiddenAlgorithm() {
        KeyHolder.instance = null;
        KeyStoreErrorHandler handler = new KeyStoreErrorHandler(null);
        SecureStorage.init(RuntimeEnvironment.getApplication(), handler);

        // the recovery handler is kept for KeyStoreCipher's failures
        assertSame(handler, KeyHolder.instance());
        // the preference migration hashes its key names first; that algorithm's name is hidden
        assertTrue(SecureStorage.initError instanceof StorageException);
        assertTrue(SecureStorage.initError.getCause() instanceof NoSuchAlgorithmException);

        try {
            SecureStorage.write("seed", new byte[]{1, 2, 3});
            fail();
        } catch (SecureStorageException e) {
            assertSame(SecureStorage.initError, e.getCause());
        }
        SecureStorage.put("name", "value");
        assertNull(SecureStorage.get("name"));
        assertFalse(SecureStorage.exists("flag"));
    }
}
