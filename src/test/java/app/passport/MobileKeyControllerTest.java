package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileKeyControllerTest {
    private RedirectActivity activity;
    private FakeSessionStore store;
    private MobileKeyController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        store = new FakeSessionStore();
        MobileKeyController injected = activity.responseListener;
        controller = new MobileKeyController(store, injected.preferences, injected.backend);
        controller.view = activity;
    }

    private void respond(Job2 job, String response) {
        controller.keyMode = job;
        controller.handleInput(response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startedActivity() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void passwordAndPinResponsesAreStoredThenSignupPinOpens() {
        respond(Job2.PASSWORD, "password-response");
        assertEquals("password-response", store.password);
        assertEquals(SignupPinActivity.class.getName(), startedActivity());

        respond(Job2.PIN, "pin-response");
        assertEquals("pin-response", store.pin);
    }

    @Test
    public void eachStoreFailureShowsItsMessage() {
        Object[][] cases = {
                {new ApkPathLookup(), R.string.nemid_js_error_connection},
                {new ByteXorException(), R.string.nemid_js_error_temp_banned},
                {new ServiceException2(), R.string.nemid_js_error_perma_banned},
                {new ProviderException2(), R.string.nemid_js_error_timeout},
                {new CardException(), R.string.nemid_js_error_wrong_user},
                {new ByteDecodeException(), R.string.nemid_js_error_wrong_app},
                {new ListenerException(), R.string.nemid_js_error_cancelled_due_overwrite},
                {new SodFileReader(), R.string.nemid_js_error_waiting_not_expired},
                {new KeyInitException(), R.string.nemid_js_error_validation},
                {new ProtocolException(), R.string.nemid_js_error_validation},
        };
        for (Object[] c : cases) {
            store.failure = (Exception) c[0];
            respond(Job2.TOKEN, "token-response");
            assertEquals(c[0].getClass().getSimpleName(), activity.getString((Integer) c[1]), activity.errorLabel.getText().toString());
        }
        assertNull(startedActivity());
    }

    @Test
    public void castFailureClosesTheScreen() {
        store.failure = new CastException();
        respond(Job2.TOKEN, "token-response");
        assertEquals(true, activity.isFinishing());
        assertNull(startedActivity());
    }
}
