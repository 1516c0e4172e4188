package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import core.Base64Util;
import core.CommonAppResponse;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

/** Bank activation: the server's activation material is stored as for the common app. */
public final class BankActivationServiceCallback implements ServiceCallback<CommonAppResponse> {
    public final NemIDMobileKeyManager manager;
    public final TransitionToActivationStageForBankCallback callback;

    public BankActivationServiceCallback(NemIDMobileKeyManager manager, TransitionToActivationStageForBankCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(ServiceError error) {
        this.callback.onFailure(NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt("")));
    }

    @Override
    public void onSuccess(CommonAppResponse response) {
        if (!FlagParser.parseFlag(response.flag)) {
            this.callback.onFailure(EnrollmentError.INVALID_STATE);
            this.manager.reportError(EnrollmentError.INVALID_STATE, StringDecryptor.decrypt(""), null);
            return;
        }
        byte[] keyMaterial = Base64Util.decode(response.keyMaterial);
        byte[] activationId = Base64Util.decode(response.activationId);
        byte[] signature = Base64Util.decode(response.signature);
        if (activationId == null || keyMaterial == null || signature == null) {
            this.callback.onFailure(EnrollmentError.INVALID_DATA);
            this.manager.reportError(EnrollmentError.INVALID_DATA, StringDecryptor.decrypt(""), null);
            return;
        }
        NemIDMobileKeyManager.activateCodeApp(this.manager, new String(activationId), signature, keyMaterial, new BankActivationCompletionCallback(this));
    }
}
