package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.ProcessPushNotificationCallback;
import dk.velnodex.nemidmobilekey.PullTransactionCallback;
import dk.velnodex.nemidmobilekey.SuspensionState;
import dk.velnodex.nemidmobilekey.TransactionConfirmationCallback;
import dk.velnodex.nemidmobilekey.TransactionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

/** Approve or reject a request. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationActivityTest {

    /** A key SDK that answers at once, as told. */
    static class FakeManager extends NemIDMobileKeyManager {
        TransactionData push;
        SuspensionState suspension;
        EnrollmentError confirmError;
        Boolean accepted;

        FakeManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void processPushNotification(String transactionId, String url, String ticket, String language,
                String data, boolean forceRefresh, ProcessPushNotificationCallback callback) {
            if (suspension != null) {
                callback.onSuspended(suspension);
            } else if (push == null) {
                callback.onNotFound();
            } else {
                callback.onSuccess(push);
            }
        }

        @Override
        public void pullTransactionData(PullTransactionCallback callback) {
            callback.onNotFound();
        }

        @Override
        public void confirmTransaction(TransactionData transaction, boolean accepted, TransactionConfirmationCallback callback) {
            this.accepted = accepted;
            if (confirmError == null) {
                callback.onSuccess("reference");
            } else {
                callback.onFailure(confirmError);
            }
        }
    }

    static TransactionData request(String provider, String message) {
        TransactionData transaction = new TransactionData();
        transaction.serviceProviderName = provider;
        transaction.decryptedMessage = message;
        return transaction;
    }

    static AuthService service(FakeManager manager) {
        return new AuthService(new CompositeLogger(new HashSet<>()), manager, "1");
    }

    @Test
    public void approvalScreenOpenedWithRequestStopsAtItsHiddenStartupHook() {
        DeviceUuid id = new DeviceUuid();
        id.uuid = UUID.randomUUID();
        NemIdSession request = new NemIdSession(id, "Bank", "Log on to the bank", Optional.<String>absent());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmationActivity.class);
        // both extras are read under hidden names, which decode to ""
        intent.putExtra("", new Gson().toJson(request));
        try {
            Robolectric.buildActivity(ConfirmationActivity.class, intent).setup();
            fail();
        } catch (Throwable thrown) {
            // onCreate first runs two static hooks looked up by hidden class names
            Throwable cause = thrown;
            while (!(cause instanceof ClassNotFoundException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(thrown.toString(), cause instanceof ClassNotFoundException);
        }
    }

    @Test
    public void suspensionAnswerOpensSuspensionScreenWithItsMessage() throws Exception {
        FakeManager manager = new FakeManager();
        manager.suspension = new SuspensionState();
        manager.suspension.description = "Suspended by the bank";
        ListingActivity hub = Robolectric.buildActivity(ListingActivity.class).get();
        hub.session = new LoginPresenter(service(manager), null, null, new CompositeLogger(new HashSet<>()));
        hub.session.bind(hub);

        hub.session.handleData(new HashMap<String, String>());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(hub).getNextStartedActivity();
        }
        assertEquals(SuspensionActivity.class.getName(), next.getComponent().getClassName());
        // the message's extra name is a hidden string ("")
        assertEquals("Suspended by the bank", next.getStringExtra(""));
    }

    @Test
    public void answerGoesToTheKeySdkAndItsErrorsMapToThePresenterPaths() throws Exception {
        FakeManager manager = new FakeManager();
        AuthService service = service(manager);

        NemIdSession session = service.open(request("Bank", "Log on"));
        service.applyCertificate(session.getKeyInfo(), true);
        assertEquals(Boolean.TRUE, manager.accepted);
        // a request is answered once
        try {
            service.applyCertificate(session.getKeyInfo(), false);
            fail();
        } catch (DirectoryCreationException expected) {
        }

        manager.confirmError = EnrollmentError.CANCELLED;
        try {
            service.applyCertificate(service.open(request("Bank", "Pay")).getKeyInfo(), false);
            fail();
        } catch (XorException expected) {
            assertEquals(Boolean.FALSE, manager.accepted);
        }
        manager.confirmError = EnrollmentError.INVALID_STATE;
        try {
            service.applyCertificate(service.open(request("Bank", "Pay")).getKeyInfo(), true);
            fail();
        } catch (StateException expected) {
        }
        manager.confirmError = EnrollmentError.SERVER_REJECTED;
        try {
            service.applyCertificate(service.open(request("Bank", "Pay")).getKeyInfo(), true);
            fail();
        } catch (ServiceException expected) {
            assertEquals("SERVER_REJECTED", expected.getText());
        }
    }

    @Test
    public void requestsBecomeSessionsAndNothingPendingIsAbsent() throws Exception {
        FakeManager manager = new FakeManager();
        AuthService service = service(manager);
        assertFalse(service.findLastResult().isPresent());
        try {
            service.authenticateWithParams(new HashMap<String, String>());
            fail();
        } catch (AppException expected) {
        }

        manager.push = request("Bank", "Log on to the bank");
        NemIdSession session = service.authenticateWithParams(new HashMap<String, String>());
        assertEquals("Bank", session.getSessionId());
        assertEquals("Log on to the bank", session.deviceName);
        assertFalse(session.getAlias().isPresent());
    }
}
