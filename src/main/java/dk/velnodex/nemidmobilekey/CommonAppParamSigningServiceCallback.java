package dk.velnodex.nemidmobilekey;

import org.json.JSONException;

import app.passport.EnrollmentError;
import core.JsonVerifier;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class CommonAppParamSigningServiceCallback implements ServiceCallback<String> {
    public final NemIDMobileKeyManager manager;
    public final String expected;
    public final CommonAppParamSigningCallback callback;

    public CommonAppParamSigningServiceCallback(NemIDMobileKeyManager manager, String expected, CommonAppParamSigningCallback callback) {
        this.manager = manager;
        this.expected = expected;
        this.callback = callback;
    }

    @Override
    public void onError(ServiceError error) {
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.callback.onFailure(enrollmentError);
    }

    @Override
    public void onSuccess(String responseJson) {
        try {
            if (JsonVerifier.matches(this.expected, responseJson)) {
                this.callback.onSuccess(responseJson);
            } else {
                this.callback.onFailure(EnrollmentError.VERIFICATION_FAILED);
            }
        } catch (JSONException e) {
            this.callback.onFailure(EnrollmentError.INVALID_DATA);
        }
    }
}
