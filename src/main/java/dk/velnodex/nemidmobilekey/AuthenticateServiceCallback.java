package dk.velnodex.nemidmobilekey;

import core.AuthResponse;
import app.passport.EnrollmentError;
import core.ServiceCallback;
import core.ServiceError;
import dk.velnodex.util.StringDecryptor;

public final class AuthenticateServiceCallback implements ServiceCallback<AuthResponse> {
    public final NemIDMobileKeyManager manager;
    public final EnrollmentListener listener;

    public AuthenticateServiceCallback(NemIDMobileKeyManager manager, EnrollmentListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final AuthResponse data) {
        final SuspensionState state = data.suspensionState;
        if (state != null) {
            this.listener.onSuspended(state);
        } else {
            this.listener.onCompleted();
        }
    }

    @Override
    public void onError(ServiceError error) {
        EnrollmentError enrollmentError = NemIDMobileKeyManager.buildError(this.manager, error, StringDecryptor.decrypt(""));
        this.listener.onFailed(enrollmentError);
    }
}
