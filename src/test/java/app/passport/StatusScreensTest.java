package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    @Test
    public void lockoutNextOpensSignupResume() {
        LockoutActivity activity = Robolectric.buildActivity(LockoutActivity.class).setup().get();
        activity.findViewById(R.id.lockout_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignupResumeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void suspensionShowsItsMessage() {
        Intent intent = SuspensionActivity.createIntent(RuntimeEnvironment.getApplication(), "Suspended by the bank");
        SuspensionActivity activity = Robolectric.buildActivity(SuspensionActivity.class, intent).setup().get();
        assertEquals("Suspended by the bank",
                ((TextView) activity.findViewById(R.id.suspension_text)).getText().toString());
    }

    @Test
    public void unsupportedShowsPlayServicesReasonWithItsCode() {
        // the extra keys are hidden strings: the flag and the code share the key ""
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnsupportedActivity.class).putExtra("", true);
        UnsupportedActivity activity = Robolectric.buildActivity(UnsupportedActivity.class, intent).setup().get();
        String text = ((TextView) activity.findViewById(R.id.unsupported_text)).getText().toString();
        assertEquals(activity.getString(R.string.unsupported_missing_google_play_services) + "-2", text);

        UnsupportedActivity plain = Robolectric.buildActivity(UnsupportedActivity.class).setup().get();
        assertEquals(plain.getString(R.string.unsupported_body) + "-2",
                ((TextView) plain.findViewById(R.id.unsupported_text)).getText().toString());
    }

    @Test
    public void appSwitchInfoCloses() {
        AppSwitchInfoActivity activity = Robolectric.buildActivity(AppSwitchInfoActivity.class).setup().get();
        activity.findViewById(R.id.appswitch_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
