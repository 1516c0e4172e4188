/*
 * Broadcast receiver run on each reminder alarm. It injects its dependencies, then uses a counter
 * kept in SharedPreferences to decide whether to remind again. While the activation settings
 * report ready, the app is not fully authenticated and the counter is below the limit from the
 * intent, it increments the counter and asks computeDelayMillis for the wait until the next
 * reminder slot. It then schedules the next alarm and either logs or posts a notification. Once
 * any condition fails it only logs the counter, so no further alarm is scheduled from this
 * receiver.
 */
package app.passport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dk.velsator.mobilekey.everyone.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Both prefixes are built once, when the class is initialized, from seeds read at that moment.
     */
    public static final String PREFIX_ONE;
    public static final String PREFIX_TWO;

    /**
     * These fields are read in onReceive only after the inject call, and nothing in this class
     * assigns them.
     */
    public KeyActivationState settings;
    public SharedPreferences preferences;
    public Logger notifier;
    public Callback scheduler;
    public Long lastAlarmTime;

    static {
        int seed = SeedGenerator3.getCachedSeed();
        PREFIX_ONE = TextDecoder.decode("", (short) (seed ^ 0xffff8f65));
        int seed1 = SeedGenerator.nextSeed();
        short key = (short) (seed1 ^ 0x6bf9);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is shifted up by three times key plus its index.
            int offset = key + key + key;
            chars[i] = mapper.fromValue(AddOps.add(AddOps.add(offset, i), value));
            i = ClickForwarder14.sum(i, 1);
        }
        PREFIX_TWO = new String(chars, 0, i);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast requires the application context to be a MobileKeyApp, and any other class
        // throws ClassCastException.
        MobileKeyApp app = (MobileKeyApp) context.getApplicationContext();
        // Must come before every use of settings, preferences, notifier and scheduler below.
        app.getAppComponent().inject(this);

        // decode the log tag and the start message
        int seed = SeedGenerator.nextSeed();
        short key = (short) (seed ^ 0x21dc);
        int seed1 = SeedGenerator.nextSeed();
        short key1 = (short) (seed1 ^ 0x5e71);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i) - key1);
            i = SumOps.plus(i, 1);
        }
        String tag = new String(chars, 0, i);
        short key2 = (short) FlipOps.flip(SeedGenerator.nextSeed(), 31794);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is shifted down by twice key2 plus its index.
            chars1[i1] = mapper.fromValue(value - (key2 + key2 + i1));
            i1++;
        }
        notifier.i(tag, new String(chars1, 0, i1));

        short key3 = (short) (SeedGenerator.nextSeed() ^ 0x7d8c);
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = SumOps.plus(key3, key3);
            chars2[i2] = mapper.fromValue(value - (doubled + key3 + i2));
            i2 = SumOps.plus(i2, 1);
        }
        // Falls back to 5 when the extra is absent, and the value both bounds the counter and is
        // passed on to scheduleAlarm.
        int remindIntervalMinutes = intent.getIntExtra(new String(chars2, 0, i2), 5);
        // Both texts are loaded before the branch, but only the notification path uses them.
        String waitingNotificationHeading = context.getResources().getString(R.string.notification_waiting_heading);
        String waitingNotificationBody = context.getResources().getString(R.string.notification_waiting_body);

        String counterKey = DecryptorHelper.decryptString("", (short) MaskOps.mask(SeedGenerator.nextSeed(), 28494));
        // Number of reminders already counted, 0 when the key is missing.
        int n = preferences.getInt(counterKey, 0);
        // With a limit of 5, a counter of 4 passes, is stored as 5 and schedules another alarm.
        // The next broadcast reads 5, fails the check and only logs.
        if(settings.isReady() && !app.isFullyAuthenticated() && n < remindIntervalMinutes) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next read sees the new count even before the write finishes.
            preferences.edit().putInt(counterKey, AddOps.add(n, 1)).apply();

            long sleepTime = computeDelayMillis();

            // The alarm is scheduled before the notification decision, so it happens whether or
            // not a notification is shown.
            scheduler.scheduleAlarm(sleepTime, remindIntervalMinutes);

            // While an activity of the app is active, only a debug line is logged; otherwise the
            // waiting notification is posted.
            if(app.hasActiveActivities()) {
                notifier.d(tag, DecoderRunner.decodeString("", (short) XorOps.xor(ScrambleRandom.nextInt(), -16054)));
            } else {
                RevokeNotifier.showNotification(context, waitingNotificationHeading, waitingNotificationBody);
            }
        } else {
            int seed2 = SeedGenerator3.getCachedSeed();
            // Logs a fixed message with the current counter value appended.
            notifier.i(tag, AnimatedCollapse.transformText("", (short) (seed2 ^ 0xffff9aa8), (short) MaskOps.mask(SeedGenerator3.getCachedSeed(), -903)) + n);
        }
    }

    // delay until 11:00 today, 19:30 today or 11:00 tomorrow
    private long computeDelayMillis() {
        // Each Calendar starts from the current instant and only hour, minute and second are
        // overwritten, so both targets keep the current millisecond field.
        Calendar startOfDay = Calendar.getInstance();
        startOfDay.set(Calendar.HOUR_OF_DAY, 11);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.set(Calendar.HOUR_OF_DAY, 19);
        endOfDay.set(Calendar.MINUTE, 30);
        endOfDay.set(Calendar.SECOND, 0);
        // now is read after the two targets, so it may be a few milliseconds later than their base
        // instant.
        Calendar now = Calendar.getInstance();

        // The pattern is built at run time, and formatting uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DecoderRunner.decodeString("", (short) XorOps.xor(ScrambleRandom.nextInt(), -6815)));
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedGenerator.nextSeed() ^ 0x8c6);
        short key1 = (short) XorOps.xor(SeedGenerator.nextSeed(), 13436);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = ClickForwarder14.sum(key, i);
            chars[i] = mapper.fromValue(shift + value + key1);
            i = SumOps.plus(i, 1);
        }
        // The log line is a prefix followed by the current time in that pattern.
        String startMessage = builder.append(new String(chars, 0, i)).append(sdf.format(now.getTime())).toString();
        int seed = ScrambleRandom.nextInt();
        short key2 = (short) (seed ^ 0xffff96bc);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = AddOps.add(AddOps.add(key2, key2), i1);
            chars1[i1] = mapper.fromValue(shift + value);
            i1 = AddOps.add(i1, 1);
        }
        String tag = new String(chars1, 0, i1);
        notifier.i(tag, startMessage);

        final long millis;
        // before() is strict, so a time equal to 11:00 falls through to the 19:30 branch. At 09:00
        // this branch yields about 2 h, 7,200,000 ms.
        if(now.before(startOfDay)) {
            Date tomorrow = startOfDay.getTime();
            StringBuilder builder1 = new StringBuilder();
            short key3 = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffe24d);
            int seed1 = SeedGenerator3.getCachedSeed();
            short key4 = (short) (seed1 ^ 0xffffd1e9);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int i2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars2[i2] = mapper.fromValue(SumOps.plus(mapper.toValue(codePoint) - SumOps.plus(key3, i2), key4));
                i2++;
            }
            notifier.i(tag, builder1.append(new String(chars2, 0, i2)).
                    append(sdf.format(startOfDay.getTime())).toString());
            // PeriodType.millis() expresses the whole span in milliseconds, with DateTime.now()
            // read again slightly after now. Every branch's span is under a day, well within int
            // range.
            Period p = new Period(DateTime.now(), new DateTime(tomorrow), PeriodType.millis());

            millis = p.getMillis();
        } else if(now.before(endOfDay)) {
            StringBuilder builder1 = new StringBuilder();
            int seed1 = SeedGenerator3.getCachedSeed();
            short key3 = (short) (seed1 ^ 0xffff97a4);
            short key4 = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffc4d8);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int i2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                chars2[i2] = mapper.fromValue(SumOps.plus(AddOps.add(key3, i2), value) - key4);
                i2 = AddOps.add(i2, 1);
            }
            notifier.i(tag, builder1.append(new String(chars2, 0, i2)).
                    append(sdf.format(endOfDay.getTime())).toString());

            Date tomorow = endOfDay.getTime();
            Period p = new Period(DateTime.now(), new DateTime(tomorow), PeriodType.millis());

            // At 15:00 this branch gives 4.5 h, 16,200,000 ms.
            millis = p.getMillis();
        } else {
            // From 19:30 on, the target moves to 11:00 the next day, so at 20:00 the delay is 15
            // h, 54,000,000 ms.
            startOfDay.add(Calendar.DAY_OF_YEAR, 1);
            StringBuilder builder1 = new StringBuilder();
            short key3 = (short) MaskOps.mask(ScrambleRandom.nextInt(), -18851);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int i2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars2[i2] = mapper.fromValue(mapper.toValue(codePoint) - SumOps.plus(key3, i2));
                i2 = AddOps.add(i2, 1);
            }
            notifier.i(tag, builder1.append(new String(chars2, 0, i2)).
                    append(sdf.format(startOfDay.getTime())).toString());

            Date tomorow = startOfDay.getTime();
            Period p = new Period(DateTime.now(), new DateTime(tomorow), PeriodType.millis());

            millis = p.getMillis();
        }
        return millis;
    }

}
