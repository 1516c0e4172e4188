package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import core.KeyMode;

import dk.velnodex.nemidmobilekey.CommonAppParamSigningCallback;
import dk.velnodex.nemidmobilekey.DeviceStatusCallback;
import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.TransitionToActivationStageForCommonAppCallback;
import dk.velsator.mobilekey.everyone.R;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The key SDK's answers as NemIdRegistry turns them into MobileKeyController's screens. */
@RunWith(RobolectricTestRunner.class)
public class MobileKeyControllerTest {

    /** A key SDK that fails each activation step with the given error and finds the device registered. */
    static class AnsweringManager extends NemIDMobileKeyManager {
        EnrollmentError error;

        AnsweringManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void transitionToActivationStageForCommonApp(String accessToken, TransitionToActivationStageForCommonAppCallback callback) {
            callback.onFailure(error);
        }

        @Override
        public void signCommonAppParameters(String parametersJson, CommonAppParamSigningCallback callback) {
            callback.onFailure(error);
        }

        @Override
        public void getDeviceStatus(DeviceStatusCallback callback) {
            callback.onSuccess(KeyMode.PRIMARY);
        }
    }

    private RedirectActivity activity;
    private AnsweringManager manager;
    private MobileKeyController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        manager = new AnsweringManager();
        NemIdRegistry registry = new NemIdRegistry(new CompositeLogger(new HashSet<>()), manager, "appid",
                MobileKeyApp.sharedPrefs, "1");
        MobileKeyController injected = activity.responseListener;
        controller = new MobileKeyController(registry, injected.preferences, injected.backend);
        controller.view = activity;
    }

    private String respond(MobileKeyJob job, EnrollmentError error) {
        manager.error = error;
        controller.keyMode = job;
        controller.handleInput("response");
        shadowOf(Looper.getMainLooper()).idle();
        return activity.errorLabel.getText().toString();
    }

    @Test
    public void eachSdkErrorShowsItsMessage() {
        assertEquals(activity.getString(R.string.nemid_js_error_connection), respond(MobileKeyJob.TOKEN, EnrollmentError.CANCELLED));
        assertEquals(activity.getString(R.string.nemid_js_error_validation), respond(MobileKeyJob.TOKEN, EnrollmentError.STORAGE_FAILED));
        assertEquals(activity.getString(R.string.nemid_js_error_validation), respond(MobileKeyJob.TOKEN, EnrollmentError.INVALID_DATA));
        assertEquals(activity.getString(R.string.nemid_js_error_perma_banned), respond(MobileKeyJob.TOKEN, EnrollmentError.SERVER_REJECTED));
        assertEquals(activity.getString(R.string.nemid_js_error_wrong_app), respond(MobileKeyJob.TOKEN, EnrollmentError.NOT_FOUND));
        assertEquals(activity.getString(R.string.nemid_js_error_cancelled_due_overwrite), respond(MobileKeyJob.TOKEN, EnrollmentError.INVALID_STATE));
        assertEquals(activity.getString(R.string.nemid_js_error_wrong_user), respond(MobileKeyJob.PASSWORD, EnrollmentError.NOT_FOUND));
        assertEquals(activity.getString(R.string.nemid_js_error_waiting_not_expired), respond(MobileKeyJob.PASSWORD, EnrollmentError.INVALID_STATE));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a key the server doesn't know: the screen closes
        respond(MobileKeyJob.TOKEN, EnrollmentError.NOT_REGISTERED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anActivatedKeyRefusesActivationButLoadsTheForgotPinPage() throws Exception {
        MobileKeyApp.sharedPrefs.edit().putBoolean(StoredKeyInfo.KEY_STARTED, true)
                .putBoolean(StoredKeyInfo.KEY_ACTIVE, true).commit();

        ShadowWebView web = shadowOf(activity.webView);
        controller.dispatch(activity, MobileKeyJob.PIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(web.getLastLoadDataWithBaseURL());

        controller.dispatch(activity, MobileKeyJob.PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        Intent refused = shadowOf(activity).getNextStartedActivity();
        assertNotNull(refused);
        assertEquals(ErrorActivity.class.getName(), refused.getComponent().getClassName());
    }
}
