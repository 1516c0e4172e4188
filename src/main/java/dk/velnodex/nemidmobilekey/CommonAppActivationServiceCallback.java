package dk.velnodex.nemidmobilekey;

import core.Base64Util;
import core.CommonAppResponse;
import app.passport.EnrollmentError;
import core.ErrorType;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class CommonAppActivationServiceCallback implements ServiceCallback<CommonAppResponse> {
    public final NemIDMobileKeyManager manager;
    public final TransitionToActivationStageForCommonAppCallback callback;
    public final String keyAlias;

    public CommonAppActivationServiceCallback(NemIDMobileKeyManager manager, TransitionToActivationStageForCommonAppCallback callback, String keyAlias) {
        this.manager = manager;
        this.callback = callback;
        this.keyAlias = keyAlias;
    }

    @Override
    public void onError(ServiceError error) {
        if (error.type == ErrorType.KEY_NOT_FOUND) {
            NemIDMobileKeyManager.getKeyEnrollment(this.manager).setAccessToken(this.keyAlias);
        }
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.callback.onFailure(enrollmentError);
    }

    @Override
    public void onSuccess(CommonAppResponse response) {
        if (FlagParser.parseFlag(response.flag)) {
            byte[] keyMaterial = Base64Util.decode(response.keyMaterial);
            byte[] activationId = Base64Util.decode(response.activationId);
            byte[] signature = Base64Util.decode(response.signature);
            byte[] waitingPeriod = Base64Util.decode(response.waitingPeriod);
            byte[] commissionPeriod = Base64Util.decode(response.commissionPeriod);
            if (activationId == null || waitingPeriod == null || commissionPeriod == null || keyMaterial == null) {
                EnrollmentError enrollmentError = EnrollmentError.INVALID_DATA;
                this.callback.onFailure(enrollmentError);
                this.manager.reportError(enrollmentError, StringDecryptor.decrypt(""), null);
                return;
            } else {
                CodeAppWaitingValues values = new CodeAppWaitingValues(response.waitingEnd, new String(waitingPeriod), response.commissionEnd, new String(commissionPeriod));
                NemIDMobileKeyManager.activateCodeApp(this.manager, new String(activationId), signature, keyMaterial, new CommonAppActivationCompletionCallback(this, values));
                return;
            }
        } else {
            EnrollmentError enrollmentError = EnrollmentError.INVALID_STATE;
            this.callback.onFailure(enrollmentError);
            this.manager.reportError(enrollmentError, StringDecryptor.decrypt(""), null);
        }
    }
}
