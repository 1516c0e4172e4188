package dk.velnodex.nemidmobilekey;

import app.passport.CryptoFailureException;
import app.passport.EnrollmentError;
import dk.velnodex.util.StringDecryptor;

public final class NemIDMobileKeyManager$7$1$2 implements Runnable {
    public final NemIDMobileKeyManager$7$1 parent;
    public final CryptoFailureException exception;

    public NemIDMobileKeyManager$7$1$2(NemIDMobileKeyManager$7$1 parent, CryptoFailureException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        NemIDMobileKeyManager$7 outer = this.parent.outer;
        EnrollmentError error = NemIDMobileKeyManager.wrapError(outer.manager, (Exception) this.exception, EnrollmentError.CRYPTO_FAILED, StringDecryptor.decrypt(""));
        outer.callback.onFailure(error);
    }
}
