package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.ProcessPushNotificationCallback;
import dk.velnodex.nemidmobilekey.PullTransactionCallback;
import dk.velnodex.nemidmobilekey.SuspensionState;
import dk.velnodex.nemidmobilekey.TransactionConfirmationCallback;
import dk.velnodex.nemidmobilekey.TransactionData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The base of the {@link AuthClient}: the key SDK it answers through and a wait, on the calling
 * background thread, for the SDK's callback.
 */
public abstract class BaseClient implements AuthClient {
    public static final long TIMEOUT_SECONDS = 60;

    public final Logger logger;
    public final NemIDMobileKeyManager manager;

    public BaseClient(Logger logger, NemIDMobileKeyManager manager) {
        this.logger = logger;
        this.manager = manager;
    }

    /** One answer of the SDK, handed to its callbacks and waited for on the calling background thread. */
    public abstract static class Waiting {
        public final CountDownLatch done = new CountDownLatch(1);
        public EnrollmentError error;

        public void onFailure(EnrollmentError enrollmentError) {
            error = enrollmentError;
            done.countDown();
        }

        /** Waits for the answer; false when none came in time. An interrupt counts as a lost connection. */
        public boolean answered() {
            try {
                return done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                error = EnrollmentError.CANCELLED;
                return true;
            }
        }
    }

    /** An answer to a transaction call, waited for by {@link #await()}. */
    public static final class Reply extends Waiting implements ProcessPushNotificationCallback, PullTransactionCallback,
            TransactionConfirmationCallback {
        public TransactionData transaction;
        public String reference;
        public SuspensionState suspension;
        public boolean notFound;

        @Override
        public void onSuccess(TransactionData transactionData) {
            transaction = transactionData;
            done.countDown();
        }

        @Override
        public void onSuccess(String transactionReference) {
            reference = transactionReference;
            done.countDown();
        }

        @Override
        public void onSuspended(SuspensionState suspensionState) {
            suspension = suspensionState;
            done.countDown();
        }

        @Override
        public void onNotFound() {
            notFound = true;
            done.countDown();
        }

        /** Waits for the answer; no answer in time counts as a lost connection. */
        public Reply await() {
            if (!answered()) {
                error = EnrollmentError.CANCELLED;
            }
            return this;
        }
    }
}
