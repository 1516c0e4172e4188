package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinOptionsActivityTest {

    @Test
    public void currentPinTypedOnTheNumpadOpensNewPinAndWrongOneIsRefused() throws Exception {
        PinOptionsActivity activity = Robolectric.buildActivity(PinOptionsActivity.class).setup().get();
        activity.presenter.store.putValue("2580");
        PinTestSupport.awaitStarted(activity); // @RequireSession: no session yet, so login is asked for

        PinTestSupport.type(activity, "1111");
        assertEquals(null, PinTestSupport.awaitStarted(activity));
        TextView invalid = activity.findViewById(R.id.invalid_pin);
        assertEquals(activity.getString(R.string.login_invalid_pin), invalid.getText().toString());
        assertEquals("", activity.presenter.input);

        PinTestSupport.type(activity, "2580");
        Intent next = PinTestSupport.awaitStarted(activity);
        assertNotNull(next);
        assertEquals(SignupPinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.numpad1).isEnabled() == false);
    }
}
