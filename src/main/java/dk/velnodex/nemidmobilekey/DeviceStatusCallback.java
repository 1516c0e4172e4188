package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import core.KeyMode;

public interface DeviceStatusCallback {

    void onSuccess(KeyMode enrollmentFinishDoneResponse);

    void onFailure(EnrollmentError enrollmentError);
}
