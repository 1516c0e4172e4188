package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextLeadsToTheActivationAndReminderAlarmStopsAtHiddenServiceName() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // notifications are on: no dialog
        assertNull(activity.infoDialog);
        // onProgress(10) reaches AlarmScheduler, whose AlarmManager service name is hidden: nothing is scheduled
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        activity.findViewById(R.id.intro_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // the hub, opened from the intro, leads a new user on to the web activation
        MainScreenActivity hub = Robolectric.buildActivity(MainScreenActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RedirectActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.privacyLink).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_link)), privacy.getData());
    }

    @Test
    public void notificationsOffShowsDialogThatOpensSettings() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's tag is a hidden string
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") == activity.infoDialog);

        activity.infoDialog.getView().findViewById(R.id.notifications_turn_on).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
        // the app-notification-settings intent names this package (its action and keys are hidden)
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertTrue(settings.toUri(0).contains(activity.getPackageName()));
    }
}
