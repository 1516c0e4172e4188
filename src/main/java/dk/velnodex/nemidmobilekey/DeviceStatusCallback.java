package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;
import core.DeviceStatus;

public interface DeviceStatusCallback {

    void onSuccess(DeviceStatus enrollmentFinishDoneResponse);

    void onFailure(EnrollmentError enrollmentError);
}
