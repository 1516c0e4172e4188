package dk.velnodex.nemidmobilekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.passport.EnrollmentError;
import app.passport.NemIdManagerFactory;

/**
 * The SDK's jobs from its entry points. Every server URL is a hidden string (""), so each server
 * call stops in HttpClient before it leaves and reaches its callback as a connection failure (CANCELLED).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NemIDMobileKeyManagerTest {
    private Application app;
    private NemIDMobileKeyManager manager;
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NemIDMobileKeyManager.instance = null;
        LogService.sending = false;
        LogService.pendingMessages.clear();
        manager = new NemIdManagerFactory(() -> app).get();
    }

    private Object await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static BankEnrolParamsCallback answerTo(AtomicReference<Object> answer) {
        return new BankEnrolParamsCallback() {
            public void onSuccess(BankEnrolmentParameters params) { answer.set(params); }
            public void onFailure(EnrollmentError error) { answer.set(error); }
        };
    }

    @Test
    public void theAppsFactoryCreatesTheSingleton() {
        assertSame(manager, NemIDMobileKeyManager.getInstance());
        assertSame(manager, NemIDMobileKeyManager.initNemIdManager(app));
    }

    @Test
    public void pushNotificationStopsAtTheAuthStep() throws Exception {
        manager.processPushNotification("tx", "", "ticket", "da", "data", false, new ProcessPushNotificationCallback() {
            public void onSuccess(TransactionData transactionData) { result.set(transactionData); }
            public void onSuspended(SuspensionState suspensionState) { result.set(suspensionState); }
            public void onNotFound() { result.set("not found"); }
            public void onFailure(EnrollmentError error) { result.set(error); }
        });
        assertEquals(EnrollmentError.CANCELLED, await());
    }

    @Test
    public void enrolmentStopsAtTheServerKey() throws Exception {
        // PublicKeyLoader's key algorithm is hidden, so key generation ends in an EnrollmentException
        manager.getBankEnrolParams(answerTo(result));
        assertEquals(EnrollmentError.ENROLLMENT_FAILED, await());
        assertEquals(false, manager.keyEnrollment.inProgress);
    }

    @Test
    public void aSecondEnrolmentRequestLeavesTheFirstCallerAnAnswer() throws Exception {
        AtomicReference<Object> first = new AtomicReference<>();
        manager.getBankEnrolParams(answerTo(first));
        manager.getBankEnrolParams(answerTo(result));
        assertEquals(EnrollmentError.ENROLLMENT_FAILED, await());
        assertEquals(EnrollmentError.ENROLLMENT_FAILED, first.get());
    }

    @Test
    public void confirmRefusesAnExpiredTransactionAndSendsAFreshOne() throws Exception {
        TransactionConfirmationCallback callback = new TransactionConfirmationCallback() {
            public void onSuccess(String reference) { result.set(reference); }
            public void onFailure(EnrollmentError error) { result.set(error); }
        };
        TransactionData transaction = new TransactionData();
        transaction.response = new byte[32];
        transaction.url = "";
        manager.confirmTransaction(transaction, true, callback);
        assertEquals(EnrollmentError.INVALID_STATE, result.getAndSet(null));

        transaction.expirationTime = System.currentTimeMillis() + 60000;
        manager.confirmTransaction(transaction, true, callback);
        assertEquals(EnrollmentError.CANCELLED, await());
    }

    @Test
    public void resetPinChallengeStopsAtTheAppCertificate() throws Exception {
        manager.getResetPINChallenge("message", new ChallengeCallback() {
            public void onSuccess(String challenge) { result.set(challenge); }
            public void onFailure(EnrollmentError error) { result.set(error); }
        });
        assertEquals(EnrollmentError.CRYPTO_FAILED, await());
    }

    @Test
    public void logToNemIdStartsTheLogService() {
        manager.logToNemID("hello");
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(LogService.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, LogService.pendingMessages.size());
        assertEquals("hello", LogService.pendingMessages.peek().transaction.message);
    }
}
