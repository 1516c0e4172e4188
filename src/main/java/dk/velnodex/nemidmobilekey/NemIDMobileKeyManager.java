package dk.velnodex.nemidmobilekey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.cert.CertificateException;

import app.passport.CertificateDecodeException;
import app.passport.CryptoSetupException;
import app.passport.EnrollmentError;
import app.passport.SecureStorage;
import app.passport.SecureStorageException;
import core.Base64Util;
import core.CommonAppResponse;
import core.DeviceStatusResponse;
import core.AuthResponse;
import core.HttpClient;
import core.KeyMode;
import core.LogEntry;
import core.NotEnrolledException;
import core.RequestException;
import core.ServiceCallback;
import core.ServiceError;
import core.StatusResponse;
import core.TransactionResponse;
import dk.velnodex.util.StringDecryptor;
import passport.Base64Codec;
import passport.SignedMessageException;
import passport.TransactionException;

/**
 * Entry point of the NemID key SDK: enrolment, activation, device status, transactions,
 * reset-PIN challenges, revoke and remote logging. Server calls run on a worker thread;
 * callbacks are delivered on the main thread.
 */
public class NemIDMobileKeyManager {
    public static final String WORKER_NAME = StringDecryptor.decrypt("");
    public static final String LOG_SOURCE = StringDecryptor.decrypt("");

    // Request paths below the service endpoints
    public static final String AUTH_PATH = StringDecryptor.decrypt("");
    public static final String PULL_PATH = StringDecryptor.decrypt("");
    public static final String TRANSACTION_PATH = StringDecryptor.decrypt("");
    public static final String STATUS_PATH = StringDecryptor.decrypt("");
    public static final String DEVICE_STATUS_PATH = StringDecryptor.decrypt("");
    public static final String BANK_ACTIVATION_PATH = StringDecryptor.decrypt("");
    public static final String COMMON_APP_ACTIVATION_PATH = StringDecryptor.decrypt("");
    public static final String SIGN_PARAMETERS_PATH = StringDecryptor.decrypt("");
    public static final String END_SESSION_PATH = StringDecryptor.decrypt("");
    public static final String RESET_PIN_PATH = StringDecryptor.decrypt("");
    public static final String PUSH_TOKEN_PATH = StringDecryptor.decrypt("");
    public static final String REVOKE_PATH = StringDecryptor.decrypt("");

    // Request and response fields
    public static final String SESSION_ID_KEY = StringDecryptor.decrypt("");
    public static final String DEVICE_ID_KEY = StringDecryptor.decrypt("");
    public static final String TRANSACTION_ID_KEY = StringDecryptor.decrypt("");
    public static final String FORCE_KEY = StringDecryptor.decrypt("");
    public static final String DATA_KEY = StringDecryptor.decrypt("");
    public static final String MODE_KEY = StringDecryptor.decrypt("");
    public static final String REASON_KEY = StringDecryptor.decrypt("");
    public static final String TICKET_KEY = StringDecryptor.decrypt("");
    public static final String RESPONSE_KEY = StringDecryptor.decrypt("");
    public static final String ACCEPTED_KEY = StringDecryptor.decrypt("");
    public static final String LANGUAGE_KEY = StringDecryptor.decrypt("");
    public static final String CHALLENGE_KEY = StringDecryptor.decrypt("");
    public static final String PUSH_TOKEN_KEY = StringDecryptor.decrypt("");
    public static final String SDK_VERSION_KEY = StringDecryptor.decrypt("");
    public static final String VERIFIED_RESPONSE_KEY = StringDecryptor.decrypt("");
    public static final String MESSAGE_KEY = StringDecryptor.decrypt("");

    public static NemIDMobileKeyManager instance;

    public final Context context;
    public final Handler mainHandler;
    public final Handler workerHandler;
    public final KeyEnrollment keyEnrollment;
    public final SessionPreferences sessionPreferences = new SessionPreferences();
    public final DeviceMetrics deviceMetrics;
    public final PendingJson pollState = PendingJson.getInstance();
    public String osVersion;
    public int stage;

    /** Parses a server response. */
    public interface Parser<T> {
        T parse(String response) throws JSONException;
    }

    public NemIDMobileKeyManager(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread worker = new HandlerThread(WORKER_NAME);
        worker.start();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.workerHandler = new Handler(worker.getLooper());
        this.keyEnrollment = new KeyEnrollment(this.context, this.mainHandler, this.workerHandler);
        this.deviceMetrics = new DeviceMetrics(this.context, this);
    }

    /** Creates the manager once; later calls return the same one. */
    public static synchronized NemIDMobileKeyManager initNemIdManager(Context context) {
        if (instance == null) {
            instance = new NemIDMobileKeyManager(context);
        }
        return instance;
    }

    public static NemIDMobileKeyManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        return instance;
    }

    // Accessors used by the callbacks

    public static Handler getMainHandler(NemIDMobileKeyManager manager) {
        return manager.mainHandler;
    }

    public static Handler getWorkerHandler(NemIDMobileKeyManager manager) {
        return manager.workerHandler;
    }

    public static KeyEnrollment getEnrollment(NemIDMobileKeyManager manager) {
        return manager.keyEnrollment;
    }

    public static SessionPreferences getKeyEnrollment(NemIDMobileKeyManager manager) {
        return manager.sessionPreferences;
    }

    public static PendingJson getPollState(NemIDMobileKeyManager manager) {
        return manager.pollState;
    }

    public static void setStage(NemIDMobileKeyManager manager, int stage) {
        manager.stage = stage;
    }

    /** The key's state changed on the server: the device metrics are sent again. */
    public static void notifyStateChanged(NemIDMobileKeyManager manager) {
        DeviceMetrics.setDeviceMetricsPending();
    }

    /** Activation is stored: the enrolment's pending public keys are no longer needed. */
    public static void resetKeyStore(NemIDMobileKeyManager manager) {
        KeyEnrollment enrollment = manager.keyEnrollment;
        enrollment.publicKey = null;
        enrollment.wrappedKey = null;
        enrollment.secondaryKey = null;
    }

    public static void clearSession() {
        SessionPreferences.clearAccessToken();
    }

    public static EnrollmentError toErrorCode(ServiceError error) {
        switch (error.type) {
            case NETWORK:
                return EnrollmentError.CANCELLED;
            case SERVER:
                return EnrollmentError.SERVER_REJECTED;
            case INVALID_RESPONSE:
                return EnrollmentError.INVALID_DATA;
            case KEY_NOT_FOUND:
                return EnrollmentError.NOT_REGISTERED;
            case NOT_FOUND:
                return EnrollmentError.NOT_FOUND;
            case STORAGE:
                return EnrollmentError.STORAGE_FAILED;
            default:
                return EnrollmentError.UNKNOWN_ERROR;
        }
    }

    public static EnrollmentError buildError(NemIDMobileKeyManager manager, ServiceError error, String message) {
        EnrollmentError code = toErrorCode(error);
        manager.reportError(code, message, error.cause);
        return code;
    }

    public static EnrollmentError wrapError(NemIDMobileKeyManager manager, Exception e, EnrollmentError code, String message) {
        manager.reportError(code, message, e);
        return code;
    }

    public static void logFailure(NemIDMobileKeyManager manager, String message, SecureStorageException e) {
        manager.reportError(EnrollmentError.STORAGE_FAILED, message, e);
    }

    public static void activateCodeApp(NemIDMobileKeyManager manager, String activationId, byte[] signature, byte[] keyMaterial, ResponseCallback callback) {
        manager.workerHandler.post(new CodeAppActivationTask(manager, signature, keyMaterial, activationId, callback));
    }

    /** Fetches, decrypts and verifies one transaction; runs on the worker thread. */
    public static TransactionData fetchTransaction(NemIDMobileKeyManager manager, String transactionId, boolean forceRefresh) throws TransactionException, CryptoSetupException, SecureStorageException, NotEnrolledException {
        String sessionId = SessionPreferences.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            throw new NotEnrolledException(StringDecryptor.decrypt(""));
        }
        try {
            JSONObject request = new JSONObject()
                    .put(SESSION_ID_KEY, sessionId)
                    .put(TRANSACTION_ID_KEY, transactionId)
                    .put(FORCE_KEY, forceRefresh);
            String response = new HttpClient().post(ServiceEndpoints.secondaryUrl + TRANSACTION_PATH, request.toString(), HttpClient.DEFAULT_CONTENT_TYPE, true);
            JSONObject object = new JSONObject(response);
            byte[] verifiedResponse = Base64Util.decode(object.optString(VERIFIED_RESPONSE_KEY, null));
            byte[] message = Base64Util.decode(object.optString(MESSAGE_KEY, null));
            if (verifiedResponse == null || message == null) {
                throw new TransactionException(StringDecryptor.decrypt(""));
            }
            TransactionData transaction = TransactionDecoder.parseVerifiedResponse(verifiedResponse, manager.keyEnrollment, CertificateLoader.loadCertificate());
            TransactionDecoder.decodeTransactionData(message, transaction);
            if (TransactionDecoder.isExpired(transaction.expirationTime)) {
                throw new TransactionException(StringDecryptor.decrypt(""));
            }
            return transaction;
        } catch (RequestException | IOException | JSONException | CertificateException e) {
            throw new TransactionException(StringDecryptor.decrypt(""), e);
        }
    }

    // Server calls

    public <T> void call(String url, String body, Parser<T> parser, ServiceCallback<T> callback) {
        this.workerHandler.post(new ServiceCallTask<T>(this, url, body, true, parser, callback));
    }

    public static String body(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // Only a non-finite number is refused; none is sent
        }
        return object.toString();
    }

    public static String text(String response) {
        return response;
    }

    public static Object any(String response) {
        return response;
    }

    /** Enrols the keys (if not done yet) and hands back what the bank must register. */
    public void getBankEnrolParams(BankEnrolParamsCallback callback) {
        this.keyEnrollment.requestEnrollment(false, new BankEnrolParamsEnrollmentCallback(this, callback));
    }

    public void transitionToActivationStageForBank(TransitionToActivationStageForBankCallback callback) {
        call(ServiceEndpoints.primaryUrl + BANK_ACTIVATION_PATH,
                body(DEVICE_ID_KEY, SessionPreferences.getOrCreateDeviceId(), SDK_VERSION_KEY, SDKVersion.VERSION),
                CommonAppResponse::fromJson, new BankActivationServiceCallback(this, callback));
    }

    /** Activates the key for the common app with a one-time access token; the previous token is restored if that fails. */
    public void transitionToActivationStageForCommonApp(String accessToken, TransitionToActivationStageForCommonAppCallback callback) {
        String savedToken = SessionPreferences.getAccessToken();
        this.sessionPreferences.setAccessToken(accessToken);
        call(ServiceEndpoints.primaryUrl + COMMON_APP_ACTIVATION_PATH,
                body(DEVICE_ID_KEY, SessionPreferences.getOrCreateDeviceId(), SDK_VERSION_KEY, SDKVersion.VERSION),
                CommonAppResponse::fromJson, new CommonAppActivationServiceCallback(this, callback, savedToken));
    }

    public void sendRequest(String sessionId, KeyMode mode, String reason, ResultCallback callback) {
        call(ServiceEndpoints.primaryUrl + STATUS_PATH,
                body(SESSION_ID_KEY, sessionId, MODE_KEY, mode.value, REASON_KEY, reason),
                StatusResponse::fromJson, new StatusRequestServiceCallback(this, callback, mode));
    }

    public void getDeviceStatus(DeviceStatusCallback callback) {
        call(ServiceEndpoints.primaryUrl + DEVICE_STATUS_PATH,
                body(SESSION_ID_KEY, SessionPreferences.getSessionId(), DEVICE_ID_KEY, SessionPreferences.getOrCreateDeviceId()),
                DeviceStatusResponse::fromJson, new DeviceStatusServiceCallback(this, callback));
    }

    /** Has the server sign the common app's parameters; the answer must carry them unchanged. */
    public void signCommonAppParameters(String parametersJson, CommonAppParamSigningCallback callback) {
        call(ServiceEndpoints.primaryUrl + SIGN_PARAMETERS_PATH, parametersJson,
                NemIDMobileKeyManager::text, new CommonAppParamSigningServiceCallback(this, parametersJson, callback));
    }

    public void endSession() {
        call(ServiceEndpoints.primaryUrl + END_SESSION_PATH, body(SESSION_ID_KEY, SessionPreferences.getSessionId()),
                NemIDMobileKeyManager::any, new EndSessionServiceCallback(this));
    }

    /** Builds the signed reset-PIN challenge for the given message. */
    public void getResetPINChallenge(final String message, final ChallengeCallback callback) {
        this.workerHandler.post(() -> {
            try {
                final String challenge = new SignedRequestHelper().createSignedMessage(message, getAppSignature());
                this.mainHandler.post(() -> callback.onSuccess(challenge));
            } catch (SignedMessageException | CertificateDecodeException e) {
                this.mainHandler.post(() -> callback.onFailure(wrapError(this, e, EnrollmentError.CRYPTO_FAILED, StringDecryptor.decrypt(""))));
            } catch (final SecureStorageException e) {
                this.mainHandler.post(() -> {
                    logFailure(this, StringDecryptor.decrypt(""), e);
                    callback.onFailure(EnrollmentError.STORAGE_FAILED);
                });
            }
        });
    }

    /** Asks the server to answer the reset-PIN challenge and checks its answer. */
    public void validateCommonAppResetPINResponse(String challenge, CommonAppResetPINResponseValidationCallback callback) {
        call(ServiceEndpoints.primaryUrl + RESET_PIN_PATH, body(CHALLENGE_KEY, challenge),
                CommonAppResponse::fromJson, new ResetPINValidationServiceCallback(this, callback));
    }

    /** Checks the server's reset-PIN answer against the challenge made here; the answer's session id is kept. */
    public void verifyResetPINChallengeDataAndCodeAppSerialNumber(final String challengeData, final byte[] serialNumber, final byte[] data, final VerifyChallengeDataCallback callback) {
        this.workerHandler.post(() -> {
            try {
                new SignedRequestHelper().verifyResponse(serialNumber, data, getAppSignature());
                SecureStorage.put(SessionPreferences.sessionIdKey, challengeData);
                this.mainHandler.post(callback::onSuccess);
            } catch (SignedMessageException | CertificateDecodeException e) {
                this.mainHandler.post(() -> callback.onFailure(wrapError(this, e, EnrollmentError.VERIFICATION_FAILED, StringDecryptor.decrypt(""))));
            } catch (final SecureStorageException e) {
                this.mainHandler.post(() -> {
                    logFailure(this, StringDecryptor.decrypt(""), e);
                    callback.onFailure(EnrollmentError.STORAGE_FAILED);
                });
            }
        });
    }

    /** Handles a transaction push: the auth step, then fetch and decrypt on the worker thread. */
    public void processPushNotification(String transactionId, String url, String ticket, String language, String data, boolean forceRefresh, ProcessPushNotificationCallback callback) {
        PushNotificationAuthCallback suspensionCallback = new PushNotificationAuthCallback(this, transactionId, forceRefresh, url, ticket, language, callback);
        authenticate(transactionId, data, new PushNotificationAuthListener(this, suspensionCallback));
    }

    public void authenticate(String transactionId, String data, EnrollmentListener listener) {
        call(ServiceEndpoints.secondaryUrl + AUTH_PATH,
                body(SESSION_ID_KEY, SessionPreferences.getSessionId(), TRANSACTION_ID_KEY, transactionId, DATA_KEY, data),
                AuthResponse::fromJson, new AuthenticateServiceCallback(this, listener));
    }

    /** Asks the server for a pending transaction and processes it as a push. */
    public void pullTransactionData(PullTransactionCallback callback) {
        call(ServiceEndpoints.secondaryUrl + PULL_PATH, body(SESSION_ID_KEY, SessionPreferences.getSessionId()),
                TransactionResponse::fromJson, new PullTransactionServiceCallback(this, callback));
    }

    /** Sends the user's answer to a transaction to the transaction's own URL. */
    public void confirmTransaction(TransactionData transaction, boolean accepted, TransactionConfirmationCallback callback) {
        if (TransactionDecoder.isExpired(transaction.expirationTime)) {
            reportError(EnrollmentError.INVALID_STATE, StringDecryptor.decrypt(""), null);
            callback.onFailure(EnrollmentError.INVALID_STATE);
            return;
        }
        transaction.signedResponse = Base64Codec.encode(transaction.response);
        call(transaction.url,
                body(TICKET_KEY, transaction.ticket, RESPONSE_KEY, transaction.signedResponse, ACCEPTED_KEY, accepted, LANGUAGE_KEY, transaction.language),
                NemIDMobileKeyManager::text, new ConfirmTransactionServiceCallback(this, callback));
    }

    public void updatePushToken(String pushToken, UpdatePushTokenCallback callback) {
        call(ServiceEndpoints.primaryUrl + PUSH_TOKEN_PATH,
                body(SESSION_ID_KEY, SessionPreferences.getSessionId(), PUSH_TOKEN_KEY, pushToken),
                NemIDMobileKeyManager::any, new UpdatePushTokenServiceCallback(this, callback));
    }

    /** Revokes this device's key on the server and removes it here. */
    public void revokeDevice(RevokeDeviceCallback callback) {
        call(ServiceEndpoints.primaryUrl + REVOKE_PATH,
                body(SESSION_ID_KEY, SessionPreferences.getSessionId(), DEVICE_ID_KEY, SessionPreferences.getOrCreateDeviceId()),
                NemIDMobileKeyManager::any, new RevokeDeviceServiceCallback(this, callback));
    }

    // Remote log

    public void logToNemID(String message) {
        LogService.enqueue(this.context, ServiceEndpoints.tertiaryUrl, new LogEntry(LogEntry.LEVEL_INFO, message, LOG_SOURCE, null, null, null));
    }

    public void reportError(EnrollmentError error, String message, Throwable cause) {
        LogService.enqueue(this.context, ServiceEndpoints.tertiaryUrl, new LogEntry(LogEntry.LEVEL_ERROR, message, LOG_SOURCE, error.name(),
                cause == null ? null : cause.toString(), cause == null ? null : Log.getStackTraceString(cause)));
    }

    // Device information for the metrics

    public SessionPreferences getDeviceInfo() {
        return this.sessionPreferences;
    }

    public String getClientInfo() {
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public Signature getAppSignature() throws CertificateDecodeException {
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                throw new CertificateDecodeException(StringDecryptor.decrypt(""), null);
            }
            return info.signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            throw new CertificateDecodeException(StringDecryptor.decrypt(""), e);
        }
    }
}
