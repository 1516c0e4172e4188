package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import app.passport.KeyUnavailableException;
import dk.velnodex.util.StringDecryptor;
import passport.Base64Codec;
import passport.SerializationException;

/** Enrolment finished: hands the public key bundle and the device metrics to the bank. */
public final class BankEnrolParamsEnrollmentCallback implements KeyEnrollmentCallback {
    public final NemIDMobileKeyManager manager;
    public final BankEnrolParamsCallback callback;

    public BankEnrolParamsEnrollmentCallback(NemIDMobileKeyManager manager, BankEnrolParamsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            PublicKeyBundle bundle = this.manager.keyEnrollment.createKeyResult();
            String keyData = Base64Codec.encode(bundle.serialize());
            String deviceMetrics = this.manager.deviceMetrics.createAndStoreMetrics();
            this.callback.onSuccess(new BankEnrolmentParameters(keyData, deviceMetrics));
        } catch (KeyUnavailableException | SerializationException e) {
            this.callback.onFailure(NemIDMobileKeyManager.wrapError(this.manager, e, EnrollmentError.ENROLLMENT_FAILED, StringDecryptor.decrypt("")));
        }
    }

    @Override
    public void onError(Exception e) {
        this.callback.onFailure(NemIDMobileKeyManager.wrapError(this.manager, e, EnrollmentError.ENROLLMENT_FAILED, StringDecryptor.decrypt("")));
    }
}
