package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import app.passport.SecureStorageException;
import dk.velnodex.util.StringDecryptor;

public final class NemIDMobileKeyManager$7$1$3 implements Runnable {
    public final NemIDMobileKeyManager$7$1 parent;
    public final SecureStorageException exception;

    public NemIDMobileKeyManager$7$1$3(NemIDMobileKeyManager$7$1 parent, SecureStorageException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        NemIDMobileKeyManager.logFailure(this.parent.outer.manager, StringDecryptor.decrypt(""), this.exception);
        this.parent.outer.callback.onFailure(EnrollmentError.STORAGE_FAILED);
    }
}
