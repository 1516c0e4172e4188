package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationTimeActivityTest {

    private static ValidationTimeActivity start(StartMode mode) {
        // an activation that began now, with the waiting values NemIdRegistry keeps of the key SDK's answer:
        // a wait of 1 h 30 min, and a week to complete it
        MobileKeyApp.sharedPrefs.edit().putLong(NemIdRegistry.START_KEY, DateTime.now().getMillis())
                .putLong(NemIdRegistry.WAITING_KEY, 90 * 60 * 1000L)
                .putLong(NemIdRegistry.COMMISSION_KEY, 7 * 24 * 60 * 60 * 1000L).commit();
        Intent intent = LaunchRunnable.createIntent(RuntimeEnvironment.getApplication(), mode);
        return Robolectric.buildActivity(ValidationTimeActivity.class, intent).setup().get();
    }

    private static String text(ValidationTimeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void completedShowsStartWhichOpensRedirect() {
        ValidationTimeActivity activity = start(StartMode.COMPLETED);
        assertEquals(activity.getString(R.string.validation_heading_completed), text(activity, R.id.heading));
        assertEquals(View.GONE, activity.findViewById(R.id.validation_countdown).getVisibility());
        View start = activity.findViewById(R.id.validation_start);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedirectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void waitingTimeIsSpelledOutAndCountedDown() {
        ValidationTimeActivity activity = start(StartMode.FIRST_APPEARANCE);
        // the separator between number and unit is a hidden string
        String duration = "1" + activity.getString(R.string.validation_time_hour)
                + activity.getString(R.string.validation_time_and)
                + "30" + activity.getString(R.string.validation_time_minutes);
        assertEquals(activity.getString(R.string.validation_first_appearance_pre, duration),
                text(activity, R.id.context_pre));
        assertEquals(activity.getString(R.string.validation_first_appearance_post), text(activity, R.id.context_post));
        assertTrue(text(activity, R.id.validation_countdown).startsWith("01"));

        // the timer's end switches the screen to its normal state
        new OpCountdownTimer(activity, 0L, 1000L).onFinish();
        assertEquals(activity.getString(R.string.validation_normal_pre, duration), text(activity, R.id.context_pre));
    }
}
