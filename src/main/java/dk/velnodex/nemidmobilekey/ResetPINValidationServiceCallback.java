package dk.velnodex.nemidmobilekey;

import android.text.TextUtils;

import core.Base64Util;
import core.CommonAppResponse;
import app.passport.EnrollmentError;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class ResetPINValidationServiceCallback implements ServiceCallback<CommonAppResponse> {
    public final NemIDMobileKeyManager manager;
    public final CommonAppResetPINResponseValidationCallback callback;

    public ResetPINValidationServiceCallback(NemIDMobileKeyManager manager, CommonAppResetPINResponseValidationCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(ServiceError error) {
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.callback.onFailure(enrollmentError);
    }

    @Override
    public void onSuccess(CommonAppResponse response) {
        if (FlagParser.parseFlag(response.flag)) {
            String challengeData = response.activationId;
            String serialNumber = response.serialNumber;
            String rawData = response.secret;
            if (!TextUtils.isEmpty(challengeData) && !TextUtils.isEmpty(serialNumber) && !TextUtils.isEmpty(rawData)) {
                byte[] challengeBytes = Base64Util.decode(challengeData);
                final byte[] serialBytes = Base64Util.decode(serialNumber);
                final byte[] dataBytes = Base64Util.decode(rawData);
                if (challengeBytes == null || serialBytes == null || dataBytes == null) {
                    EnrollmentError enrollmentError = EnrollmentError.INVALID_DATA;
                    this.manager.reportError(enrollmentError, StringDecryptor.decrypt(""), null);
                    this.callback.onFailure(enrollmentError);
                    return;
                } else {
                    this.manager.verifyResetPINChallengeDataAndCodeAppSerialNumber(new String(challengeBytes), serialBytes, dataBytes, new ResetPINChallengeVerificationCallback(this));
                    return;
                }
            } else {
                EnrollmentError enrollmentError = EnrollmentError.INVALID_DATA;
                this.manager.reportError(enrollmentError, StringDecryptor.decrypt(""), null);
                this.callback.onFailure(enrollmentError);
                return;
            }
        } else {
            this.callback.onFailure(EnrollmentError.SERVER_REJECTED);
            this.manager.reportError(EnrollmentError.SERVER_REJECTED, StringDecryptor.decrypt(""), null);
        }
    }
}
