package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

    /** An activation that began the given time ago, with a wait of 1 h 30 min and a week to complete it, as NemIdRegistry keeps it. */
    private static void activationStarted(long millisAgo) {
        MobileKeyApp.sharedPrefs.edit().putBoolean(StoredKeyInfo.KEY_STARTED, true)
                .putLong(NemIdRegistry.START_KEY, DateTime.now().getMillis() - millisAgo)
                .putLong(NemIdRegistry.WAITING_KEY, 90 * 60 * 1000L)
                .putLong(NemIdRegistry.COMMISSION_KEY, 7 * 24 * 60 * 60 * 1000L).commit();
    }

    /** The hub, started as the splash screen starts it, opens the waiting screen in the mode the window implies. */
    private static ValidationTimeActivity openFromHub(StartMode expected) {
        ListingActivity hub = Robolectric.buildActivity(ListingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ValidationTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expected.name(), next.getStringExtra(ValidationTimeActivity.EXTRA_KEY));
        return Robolectric.buildActivity(ValidationTimeActivity.class, next).setup().get();
    }

    private static String text(ValidationTimeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHubShowsTheWaitingTimeSpelledOutAndCountedDown() {
        activationStarted(0L);
        ValidationTimeActivity activity = openFromHub(StartMode.FIRST_APPEARANCE);
        // the separator between number and unit is a hidden string
        String duration = "1" + activity.getString(R.string.validation_time_hour)
                + activity.getString(R.string.validation_time_and)
                + "30" + activity.getString(R.string.validation_time_minutes);
        assertEquals(activity.getString(R.string.validation_first_appearance_pre, duration),
                text(activity, R.id.context_pre));
        assertEquals(activity.getString(R.string.validation_first_appearance_post), text(activity, R.id.context_post));
        assertTrue(text(activity, R.id.validation_countdown).startsWith("01"));

        // later, while still waiting
        activity = openFromHub(StartMode.EXPIRED);
        assertEquals(activity.getString(R.string.validation_normal_pre, duration), text(activity, R.id.context_pre));
    }

    @Test
    public void theEndOfTheWaitShowsStartWhichOpensRedirect() {
        // the countdown of a spent window ends at once: the screen shows its completed view
        activationStarted(2 * 60 * 60 * 1000L);
        Intent waiting = LaunchRunnable.createIntent(RuntimeEnvironment.getApplication(), StartMode.EXPIRED);
        ValidationTimeActivity activity = Robolectric.buildActivity(ValidationTimeActivity.class, waiting).setup().get();
        assertEquals(activity.getString(R.string.validation_heading_completed), text(activity, R.id.heading));
        assertEquals(View.GONE, activity.findViewById(R.id.validation_countdown).getVisibility());
        View start = activity.findViewById(R.id.validation_start);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedirectActivity.class.getName(), next.getComponent().getClassName());

        // the hub, too, opens it completed
        assertEquals(activity.getString(R.string.validation_heading_completed),
                text(openFromHub(StartMode.COMPLETED), R.id.heading));
    }
}
