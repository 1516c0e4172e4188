package dk.velnodex.nemidmobilekey;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;
import java.util.Queue;

import org.spongycastle.crypto.AsymmetricBlockCipher;
import org.spongycastle.crypto.encodings.PKCS1Encoding;
import org.spongycastle.crypto.engines.RSAEngine;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.util.encoders.Base64;

import passport.EncryptionException;
import core.HttpClient;
import core.LogEncoding;
import core.LogEntry;
import core.NetworkUtils;
import core.RequestException;
import app.passport.SecureStorageException;
import dk.velnodex.util.StringDecryptor;

public class LogService extends IntentService {
    public static final String TAG = LogService.class.getSimpleName();

    public static final String WORKER_NAME = StringDecryptor.decrypt("");
    public static final String SERVICE_PATH = StringDecryptor.decrypt("");
    // Appended to messages that were cut to the size limit
    public static final String TRUNCATED_SUFFIX = StringDecryptor.decrypt("");
    public static final String EXTRA_TRANSACTION = StringDecryptor.decrypt("");
    public static final String EXTRA_PAYLOAD = StringDecryptor.decrypt("");

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public static final Object LOCK = new Object();
    public static final Queue<PendingMessage> pendingMessages = new ArrayDeque<>();

    public static ReceiverState receiverState = new ReceiverState();

    public static boolean sending;
    public static boolean serviceDisabled = false;

    public static long sequence = 0L;
    public static byte[] sessionKey = null;
    public static String encryptedSessionKey = StringDecryptor.decrypt("");

    public LogService() {
        super(WORKER_NAME);
        setIntentRedelivery(true);
    }

    public static void processQueue(Context context) {
        boolean isNetworkConnected = NetworkUtils.isConnected(context);

        // Wait for connectivity before sending
        if (!isNetworkConnected) {
            ReceiverState receiverState = LogService.receiverState;
            NetworkChangeReceiver receiver = new NetworkChangeReceiver();

            if (!receiverState.registered) {
                NetworkUtils.registerConnectivityReceiver(context, receiver);
                receiverState.registered = true;
            }

            return;
        }

        synchronized (LOCK) {
            // Return if queue is empty or sending
            if (pendingMessages.isEmpty() || sending) {
                return;
            }

            sending = true;
            PendingMessage message = pendingMessages.peek();

            // If the service is disabled, do not send the request
            if (serviceDisabled) {
                return;
            }

            // Start intent
            Intent intent = new Intent(context, LogService.class);
            intent.putExtra(EXTRA_TRANSACTION, message.transaction);
            intent.putExtra(EXTRA_PAYLOAD, message.payload);
            context.startService(intent);
        }
    }

    public static void enqueue(Context context, String serviceUrl, LogEntry transaction) {
        synchronized (LOCK) {
            pendingMessages.add(new PendingMessage(serviceUrl, transaction));
        }

        processQueue(context);
    }

    public static void onSendComplete(Context context, boolean offlineError) {
        synchronized (LOCK) {
            sending = false;

            if (!offlineError && pendingMessages.size() > 0) {
                pendingMessages.remove();
            }
        }

        processQueue(context);
    }

    private String encryptPayload(String payload) throws EncryptionException {
        try {
            byte[] payloadKey = getSessionKey();
            byte[] encryptedPayload = AesCipher.encrypt(payloadKey, payload.getBytes(UTF8));
            return new String(Base64.encode(encryptedPayload), UTF8);
        } catch (Exception e) {
            throw new EncryptionException(StringDecryptor.decrypt(""), e);
        }
    }

    private synchronized byte[] getSessionKey() throws Exception {
        if (sessionKey == null) {
            // Generate key
            sessionKey = new byte[32];
            new SecureRandom().nextBytes(sessionKey);

            // Encrypt key asymmetrically and update
            RSAKeyParameters publicKeyParameters = RsaKeyLoader.loadRsaKeyParameters();
            AsymmetricBlockCipher rsaCipher = new PKCS1Encoding(new RSAEngine());
            rsaCipher.init(true, publicKeyParameters);
            byte[] encrypted = rsaCipher.processBlock(sessionKey, 0, sessionKey.length);
            encryptedSessionKey = new String(Base64.encode(encrypted), UTF8);
            sequence = 0L;
        }

        return sessionKey;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Ignore intents without the expected extras
        if (intent == null || !intent.hasExtra(EXTRA_TRANSACTION) || !intent.hasExtra(EXTRA_PAYLOAD)) {
            return;
        }

        LogEntry transaction = intent.getParcelableExtra(EXTRA_TRANSACTION);
        String serviceUrl = intent.getStringExtra(EXTRA_PAYLOAD);

        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);

        // Construct request
        StringBuilder builder = new StringBuilder();
        builder.append(transaction.timestamp).append(StringDecryptor.decrypt("")).append(transaction.level).append(StringDecryptor.decrypt("")).append(LogEntry.deviceInfo()).append(StringDecryptor.decrypt(""))
                .append(StringDecryptor.decrypt("") + StringDecryptor.decrypt(""));
        // Copy of the header, used when the message has to be truncated
        StringBuilder truncatedBuilder = new StringBuilder(builder.toString());
        builder.append(LogEncoding.encodeBytes(transaction.message.getBytes(UTF8))).append(StringDecryptor.decrypt(""));
        StringBuilder messageBuilderTail = new StringBuilder();
        messageBuilderTail.append(transaction.source).append(StringDecryptor.decrypt("")).append(transaction.code).append(StringDecryptor.decrypt(""))
                .append(LogEntry.sdkVersion).append(StringDecryptor.decrypt(""))
                .append(transaction.details).append(StringDecryptor.decrypt(""))
                .append(transaction.trace);
        builder.append(messageBuilderTail);

        // If the message is too long, truncate
        String requestMessage = builder.toString();
        int limit = 10800;
        if (requestMessage.getBytes(UTF8).length > limit) {
            int requestMessageCharLength = Math.min(transaction.message.getBytes(UTF8).length, 2000);
            byte[] truncatedRequestMessage = Arrays.copyOfRange(transaction.message.getBytes(UTF8), 0, requestMessageCharLength);

            requestMessage = truncatedBuilder
                    .append(LogEncoding.encodeText(new String(truncatedRequestMessage, UTF8)))
                    .append(StringDecryptor.decrypt(""))
                    .append(messageBuilderTail.toString())
                    .toString();

            byte[] requestMessageBytes = requestMessage.getBytes(UTF8);
            requestMessageBytes = Arrays.copyOfRange(requestMessageBytes, 0, Math.min(requestMessageBytes.length, limit));
            requestMessage = new String(requestMessageBytes, UTF8) + TRUNCATED_SUFFIX;
        }

        Locale.setDefault(locale);

        // Encrypt and send
        try {
            String encryptedRequestMessage = encryptPayload(requestMessage);
            String body = StringDecryptor.decrypt("") + Long.toString(sequence++) + StringDecryptor.decrypt("") + encryptedSessionKey + StringDecryptor.decrypt("") + encryptedRequestMessage + StringDecryptor.decrypt("");

            try {
                new HttpClient().post(serviceUrl + SERVICE_PATH, body, HttpClient.DEFAULT_CONTENT_TYPE, false);
            } catch (RequestException | SecureStorageException ignored) {
                // Such failures are not retried
            }

            synchronized (LOCK) {
                sending = false;
                pendingMessages.poll();
            }

            processQueue(this);
        } catch (EncryptionException e) {
            onSendComplete(this, false);
        } catch (IOException e) {
            // Try again when the next message is enqueued
            synchronized (LOCK) {
                sending = false;
            }
        }
    }

    public static final class PendingMessage {
        public String payload;
        public LogEntry transaction;

        public PendingMessage(String payload, LogEntry transaction) {
            this.payload = payload;
            this.transaction = transaction;
        }
    }

    public static final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean isNetworkConnected = NetworkUtils.isConnected(context);

            if (!isNetworkConnected) {
                return;
            }

            ReceiverState receiverState = LogService.receiverState;

            NetworkUtils.unregisterConnectivityReceiver(context, this);
            receiverState.registered = false;

            processQueue(context);
        }
    }

    public static final class ReceiverState {
        public boolean registered;
    }
}
