package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    @Test
    public void alarmFiresReminderThatCountsWhileTheKeyWaits() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = MobileKeyApp.sharedPrefs;
        StoredKeyInfo key = new StoredKeyInfo(prefs);
        key.start();

        // the alarm service name is hidden: nothing is scheduled
        new AlarmNotifier(app).scheduleAlarm(1000, 2);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // the alarm's broadcast; the limit's extra name is hidden ("") and so is the counter's key
        Intent fired = new Intent(app, ReminderReceiver.class).putExtra("", 2);
        new ReminderReceiver().onReceive(app, fired);
        assertEquals(1, prefs.getInt("", 0));
        new ReminderReceiver().onReceive(app, fired);
        new ReminderReceiver().onReceive(app, fired);
        assertEquals(2, prefs.getInt("", 0)); // the limit is reached

        prefs.edit().putInt("", 0).apply();
        key.stopSession(); // activation done: no more reminders
        new ReminderReceiver().onReceive(app, fired);
        assertEquals(0, prefs.getInt("", 0));
    }

    @Test
    public void activationReminderOnlyWhileActivationIsNotStarted() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = MobileKeyApp.sharedPrefs;
        Intent fired = new Intent(app, ActivationReminderReceiver.class).putExtra("", 10);

        new ActivationReminderReceiver().onReceive(app, fired);
        assertEquals(1, prefs.getInt(ActivationReminderReceiver.COUNTER_KEY, 0));

        new StoredKeyInfo(prefs).start();
        new ActivationReminderReceiver().onReceive(app, fired);
        assertEquals(1, prefs.getInt(ActivationReminderReceiver.COUNTER_KEY, 0));
    }
}
