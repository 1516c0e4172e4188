package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import app.passport.SecureStorageException;
import dk.velnodex.util.StringDecryptor;

public final class PushTransactionStorageFailureTask implements Runnable {
    public final PushTransactionFetchTask parent;
    public final SecureStorageException exception;

    public PushTransactionStorageFailureTask(PushTransactionFetchTask parent, SecureStorageException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        NemIDMobileKeyManager.logFailure(this.parent.outer.manager, StringDecryptor.decrypt(""), this.exception);
        this.parent.outer.callback.onFailure(EnrollmentError.STORAGE_FAILED);
    }
}
