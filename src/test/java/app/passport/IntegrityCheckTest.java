package app.passport;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckTest {

    interface Check {
        void run() throws Exception;
    }

    // The APK/DEX checks under the names their callers use (LoginActivity.onCreate, after the PIN,
    // SessionManager, NemIdSession, SlideToAcceptFragment, ConfirmationActivity.clearSession): each
    // stops on its hidden class name, and nothing passes.
    @Test
    public void everyIntegrityCheckStopsUnderTheJvm() {
        Check[] checks = {
                () -> { Classes.runPendingTasks(); IntegrityChecker6.computeChecksums(); },
                () -> { Classes.runPendingTasks(); IntegrityGuard.verify(); },
                () -> { PayloadRunner.runPendingTasks(); IntegrityChecker5.verifyArchives(); },
                () -> { PayloadRunner.runPendingTasks(); IntegrityChecker4.verifyZipEntries(); },
                () -> { PayloadRunner.runPendingTasks(); IntegrityChecker7.verifyArchives(); },
                () -> { Reader.runPendingTasks(); ArchiveDigestGuard.verifyArchives(); },
        };
        for (int i = 0; i < checks.length; i++) {
            try {
                checks[i].run();
                fail("integrity check " + i + " passed");
            } catch (Throwable stop) {
                assertTrue("check " + i + " stopped by " + stop, stop instanceof LinkageError);
            }
        }
    }

    // The reflective startup check fails closed: a lookup error counts as "true" and ends in AuthFailure.
    @Test
    public void startupCheckFailsClosed() {
        try {
            IntegrityException.verify();
            fail("the startup check passed");
        } catch (Throwable stop) {
            assertTrue(String.valueOf(stop), stop instanceof AuthFailure);
        }
    }
}
