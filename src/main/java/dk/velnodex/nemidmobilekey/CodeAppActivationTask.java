package dk.velnodex.nemidmobilekey;

import app.passport.CryptoSetupException;
import app.passport.EnrollmentError;
import app.passport.InvalidDataException;
import core.KeyMode;
import app.passport.KeyUnavailableException;
import app.passport.SecureStorageException;
import dk.velnodex.util.StringDecryptor;

public final class CodeAppActivationTask implements Runnable {
    public final NemIDMobileKeyManager manager;
    public final byte[] dataBytes;
    public final byte[] keyHalves;
    public final String sessionId;
    public final ResponseCallback callback;

    public CodeAppActivationTask(NemIDMobileKeyManager manager, byte[] data, byte[] halves, String sessionId, ResponseCallback callback) {
        this.manager = manager;
        this.dataBytes = data;
        this.keyHalves = halves;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            NemIDMobileKeyManager manager = this.manager;
            SignedRequestHelper.signAndStoreData(NemIDMobileKeyManager.getEnrollment(manager), this.dataBytes, this.keyHalves);
            this.manager.sendRequest(this.sessionId, KeyMode.SECONDARY, null, new CodeAppActivationStatusCallback(this));
        } catch (InvalidDataException | CryptoSetupException | KeyUnavailableException e) {
            this.callback.onResponse(NemIDMobileKeyManager.wrapError(this.manager, (Exception) e, EnrollmentError.UNEXPECTED_ERROR, StringDecryptor.decrypt("")));
        } catch (SecureStorageException securityException) {
            NemIDMobileKeyManager.logFailure(this.manager, StringDecryptor.decrypt(""), securityException);
            this.callback.onResponse(EnrollmentError.STORAGE_FAILED);
        }
    }
}
