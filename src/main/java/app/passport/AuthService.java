package app.passport;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Optional;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.TransactionData;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@link AuthClient}: fetches login/transaction requests (from push data, from the intent that
 * opened the app, or by pulling) and sends the user's answer, all through the NemID key SDK. Its
 * calls block the calling background thread until the SDK answers.
 */
public class AuthService extends InitializationRunner {
    public static final String TAG = "AuthService";

    public final String version;

    public AuthService(Logger logger, NemIDMobileKeyManager manager, String version) {
        super(logger, manager);
        this.version = version;
    }

    @Override
    public String getProtocolVersion() {
        return version;
    }

    @Override
    public NemIdSession authenticateWithParams(Map<String, String> params)
            throws SessionException, AppException, ServiceException, XorException {
        Reply reply = new Reply();
        manager.processPushNotification(
                params.get(NemIDMobileKeyManager.TRANSACTION_ID_KEY),
                params.get(TransactionData.URL_KEY),
                params.get(TransactionData.TICKET_KEY),
                params.get(TransactionData.LANGUAGE_KEY),
                params.get(NemIDMobileKeyManager.DATA_KEY),
                false,
                reply);
        reply.await();
        if (reply.notFound) {
            throw new AppException(EnrollmentError.NOT_FOUND.name());
        }
        return open(answer(reply));
    }

    @Override
    public NemIdSession authenticateFromIntent(Intent auth)
            throws SessionException, AppException, ServiceException, XorException {
        Map<String, String> params = new HashMap<>();
        Bundle extras = auth.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    params.put(key, value.toString());
                }
            }
        }
        return authenticateWithParams(params);
    }

    @Override
    public Optional<NemIdSession> findLastResult() throws XorException, AppException, ServiceException {
        Reply reply = new Reply();
        manager.pullTransactionData(reply);
        reply.await();
        if (reply.notFound) {
            return Optional.absent();
        }
        return Optional.of(open(answer(reply)));
    }

    @Override
    public void applyCertificate(DeviceUuid deviceUuid, boolean reset)
            throws StateException, DirectoryCreationException, XorException, ServiceException {
        TransactionData transaction = close(deviceUuid);
        if (transaction == null) {
            throw new DirectoryCreationException();
        }
        Reply reply = new Reply();
        manager.confirmTransaction(transaction, reset, reply);
        reply.await();
        if (reply.error == null) {
            return;
        }
        logger.w(TAG, reply.error.name());
        switch (reply.error) {
            case CANCELLED:
                throw new XorException();
            case NOT_FOUND:
                throw new DirectoryCreationException();
            case INVALID_STATE:
                throw new StateException();
            default:
                throw new ServiceException(reply.error.name());
        }
    }

    /** The transaction of a reply, or the reply's suspension or failure as a ServiceException. */
    private TransactionData answer(Reply reply) throws ServiceException {
        if (reply.suspension != null) {
            throw new Suspension(reply.suspension.getDescription());
        }
        if (reply.error != null) {
            logger.w(TAG, reply.error.name());
            throw new ServiceException(reply.error.name());
        }
        return reply.transaction;
    }

    /** The SDK's answer that the key is suspended; its text is the suspension's description. */
    public static final class Suspension extends ServiceException {
        public Suspension(String text) {
            super(text);
        }
    }
}
