package app.passport;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

import core.KeyMode;

import dk.velnodex.nemidmobilekey.ChallengeCallback;
import dk.velnodex.nemidmobilekey.CodeAppWaitingValues;
import dk.velnodex.nemidmobilekey.CommonAppParamSigningCallback;
import dk.velnodex.nemidmobilekey.CommonAppResetPINResponseValidationCallback;
import dk.velnodex.nemidmobilekey.DeviceStatusCallback;
import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;
import dk.velnodex.nemidmobilekey.TransitionToActivationStageForCommonAppCallback;
import dk.velnodex.nemidmobilekey.UpdatePushTokenCallback;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The NemID credentials of this installation and the key's state, through the key SDK: the
 * activation token starts the common-app activation, the password has the app's parameters signed,
 * the PIN job answers the reset-PIN challenge, the state is the device status. The credentials kept
 * here are encrypted by the app's secure store ({@link KeyHolder}); the activation's waiting values
 * are kept as they are. The SDK calls block the calling background thread until the SDK answers.
 */
public class NemIdRegistry implements SessionStore {
    public static final String TAG = "NemIdRegistry";
    public static final String USER_ID_KEY = "nemid_user_id";
    public static final String PASSWORD_KEY = "nemid_password";
    public static final String TOKEN_KEY = "nemid_token";
    public static final String START_KEY = "nemid_activation_start";
    public static final String WAITING_KEY = "nemid_activation_waiting";
    public static final String COMMISSION_KEY = "nemid_activation_commission";

    public final Logger logger;
    public final NemIDMobileKeyManager manager;
    public final String appId;
    public final SharedPreferences preferences;
    public final String version;

    public NemIdRegistry(Logger logger, NemIDMobileKeyManager manager, String appId,
                         SharedPreferences preferences, String version) {
        this.logger = logger;
        this.manager = manager;
        this.appId = appId;
        this.preferences = preferences;
        this.version = version;
    }

    public static void revokeDevice(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        manager.revokeDevice(callback);
    }

    public static void register(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    public static void unregister(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    public static void setCallback(NemIDMobileKeyManager manager, RevokeDeviceCallback callback) {
        revokeDevice(manager, callback);
    }

    /** An answer to a key call, waited for by {@link #await()}; no answer in time is a timeout. */
    public static final class Answer extends BaseClient.Waiting implements TransitionToActivationStageForCommonAppCallback,
            CommonAppParamSigningCallback, ChallengeCallback, CommonAppResetPINResponseValidationCallback,
            DeviceStatusCallback, RevokeDeviceCallback {
        public Object value;
        public boolean timedOut;

        @Override
        public void onSuccess() {
            done.countDown();
        }

        @Override
        public void onSuccess(String text) {
            value = text;
            done.countDown();
        }

        @Override
        public void onSuccess(CodeAppWaitingValues waitingValues) {
            value = waitingValues;
            done.countDown();
        }

        @Override
        public void onSuccess(KeyMode mode) {
            value = mode;
            done.countDown();
        }

        public Answer await() {
            timedOut = !answered();
            return this;
        }
    }

    /**
     * Throws the exception that SessionStore declares for the SDK's error; {@code notFound} and
     * {@code invalidState} are the call's own.
     */
    private <A extends Exception, B extends Exception> void check(Answer answer, A notFound, B invalidState)
            throws A, B, KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ServerRejectedException {
        if (answer.timedOut) {
            throw new KeyTimeoutException();
        }
        if (answer.error == null) {
            return;
        }
        logger.w(TAG, answer.error.name());
        switch (answer.error) {
            case CANCELLED:
                throw new ApkPathLookup();
            case STORAGE_FAILED:
            case CRYPTO_FAILED:
                throw new KeyInitException();
            case NOT_REGISTERED:
                throw new CastException();
            case SERVER_REJECTED:
                throw new ServerRejectedException();
            case NOT_FOUND:
                throw notFound;
            case INVALID_STATE:
                throw invalidState;
            default:
                throw new ProtocolException();
        }
    }

    /** Keeps a credential encrypted by the app's secure store; its failure is the key store's. */
    private void keep(String key, String value) throws KeyInitException {
        try {
            preferences.edit().putString(key, SecureStorage.store(key).cipher.encryptString(value)).commit();
        } catch (Exception e) {
            logger.warnException(TAG, key, e);
            throw new KeyInitException();
        }
    }

    private String kept(String key) throws KeyInitException {
        String value = preferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return SecureStorage.store(key).cipher.decryptString(value);
        } catch (Exception e) {
            logger.warnException(TAG, key, e);
            throw new KeyInitException();
        }
    }

    /** A new push token: kept, and handed to the key server. */
    @Override
    public void setUserId(String userId) {
        try {
            keep(USER_ID_KEY, userId);
        } catch (KeyInitException e) {
            // Kept again with the next token
        }
        manager.updatePushToken(userId, new UpdatePushTokenCallback() {
            @Override
            public void onSuccess() {
                logger.i(TAG, USER_ID_KEY);
            }

            @Override
            public void onFailure(EnrollmentError error, String message) {
                logger.w(TAG, error.name());
            }
        });
    }

    @Override
    public String getUserId() throws KeyInitException {
        return kept(USER_ID_KEY);
    }

    /** Completes the activation: the server signs the app's parameters with the password. */
    @Override
    public void setPassword(String password) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ServerRejectedException, CardException, SodFileReader {
        String parameters;
        try {
            parameters = new JSONObject().put("appId", appId).put("version", version).put("password", password).toString();
        } catch (JSONException e) {
            throw new ProtocolException();
        }
        Answer answer = new Answer();
        manager.signCommonAppParameters(parameters, answer);
        check(answer.await(), new CardException(), new SodFileReader());
        keep(PASSWORD_KEY, password);
    }

    @Override
    public String getPassword() throws KeyInitException {
        return kept(PASSWORD_KEY);
    }

    /** The PIN job: the reset-PIN challenge for the page's answer, answered and checked by the server. */
    @Override
    public void setPin(String pin) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ServerRejectedException, CardException, ListenerException {
        Answer challenge = new Answer();
        manager.getResetPINChallenge(pin, challenge);
        check(challenge.await(), new CardException(), new ListenerException());
        Answer answer = new Answer();
        manager.validateCommonAppResetPINResponse((String) challenge.value, answer);
        check(answer.await(), new CardException(), new ListenerException());
    }

    /** Starts the common-app activation with the token; the waiting values it answers with are kept. */
    @Override
    public void setToken(String token) throws KeyInitException, ApkPathLookup, ProtocolException, KeyTimeoutException, CastException, ServerRejectedException, ByteDecodeException, ListenerException {
        Answer answer = new Answer();
        manager.transitionToActivationStageForCommonApp(token, answer);
        check(answer.await(), new ByteDecodeException(), new ListenerException());
        keep(TOKEN_KEY, token);
        CodeAppWaitingValues values = (CodeAppWaitingValues) answer.value;
        preferences.edit()
                .putLong(START_KEY, DateTime.now().getMillis())
                .putLong(WAITING_KEY, values.getCodeAppWaitingPeriod())
                .putLong(COMMISSION_KEY, values.getCodeAppCommissionPeriod())
                .commit();
        logger.info(TAG, "activation started");
    }

    @Override
    public String getToken() throws KeyInitException {
        return kept(TOKEN_KEY);
    }

    /** The end of the activation's commission period: the activation must be completed before it. */
    @Override
    public Optional<DateTime> getExpiry() {
        if (!preferences.contains(START_KEY)) {
            return Optional.absent();
        }
        return Optional.of(new DateTime(preferences.getLong(START_KEY, 0L) + preferences.getLong(COMMISSION_KEY, 0L)));
    }

    /** Revokes the key on the server; then nothing of it is kept here. */
    @Override
    public void lock() throws ApkPathLookup, KeyInitException {
        Answer answer = new Answer();
        revokeDevice(manager, answer);
        answer.await();
        if (answer.error == EnrollmentError.CANCELLED || answer.timedOut) {
            throw new ApkPathLookup();
        }
        if (answer.error != null) {
            logger.w(TAG, answer.error.name());
            throw new KeyInitException();
        }
        clear();
        logger.info(TAG, "key revoked");
    }

    @Override
    public void clear() {
        preferences.edit().remove(USER_ID_KEY).remove(PASSWORD_KEY).remove(TOKEN_KEY)
                .remove(START_KEY).remove(WAITING_KEY).remove(COMMISSION_KEY).commit();
    }

    /** The key's device status: SUCCESS while it is registered, REJECTED when it is not, FAILED without an answer. */
    @Override
    public Status getState() {
        Answer answer = new Answer();
        manager.getDeviceStatus(answer);
        answer.await();
        if (answer.value != null) {
            return Status.SUCCESS;
        }
        return answer.error == EnrollmentError.NOT_REGISTERED ? Status.REJECTED : Status.FAILED;
    }

    /** The activation's waiting window: when the activation started, and how long the wait is. */
    @Override
    public TimeWindow getStatus() {
        return new TimeWindow(preferences.getLong(START_KEY, 0L), preferences.getLong(WAITING_KEY, 0L));
    }
}
