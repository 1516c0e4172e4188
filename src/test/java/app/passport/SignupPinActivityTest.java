package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignupPinActivityTest {

    private static SignupPinActivity start() {
        Intent intent = SignupPinActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        return Robolectric.buildActivity(SignupPinActivity.class, intent).setup().get();
    }

    private static String text(SignupPinActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pinTypedTwiceIsStoredAndLeadsToTheSummary() throws Exception {
        SignupPinActivity activity = start();
        PinTestSupport.type(activity, "2580");
        assertEquals(activity.getString(R.string.signup_pin_confirm_heading), text(activity, R.id.heading));
        PinTestSupport.type(activity, "2580");
        Intent next = PinTestSupport.awaitStarted(activity);
        assertNotNull(next);
        assertTrue(activity.pinEntry.store.hasValue("2580"));
        assertEquals(SignupCompleteActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pinBreakingTheRuleOrNotRepeatedAlikeStartsOver() {
        SignupPinActivity activity = start();
        PinTestSupport.type(activity, "4321");
        assertEquals(activity.getString(R.string.signup_pin_rule), text(activity, R.id.invalid_pin));
        assertEquals(activity.getString(R.string.signup_pin_heading), text(activity, R.id.heading));

        PinTestSupport.type(activity, "2580");
        PinTestSupport.type(activity, "2581");
        assertEquals(activity.getString(R.string.signup_mismatch), text(activity, R.id.invalid_pin));
        assertEquals(activity.getString(R.string.signup_pin_heading), text(activity, R.id.heading));
        assertFalse(activity.pinEntry.store.isReady());
    }
}
