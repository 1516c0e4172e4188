/*
 * Schedules a one-shot broadcast to ActivationReminderReceiver for the next 20:00 local time
 * whenever progress is reported, carrying the reported value as an intent extra. onProgress builds
 * the intent, gets the trigger time from getNextTriggerTime, and looks up the alarm service by a
 * name rebuilt at runtime from code points. intToBytes is a standalone helper that the scheduling
 * path does not call.
 */
package app.passport;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.nio.ByteBuffer;
import java.util.Calendar;

public class AlarmScheduler implements ProgressListener {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void onProgress(int i) {
        Intent intent = new Intent(this.context, ActivationReminderReceiver.class);
        int seed = KeySeed.value();
        int secondSeed = KeySeed.value();
        // The extra key comes from DispatchTask.decodeText at runtime, fed two seeds mixed with
        // fixed masks.
        intent.putExtra(DispatchTask.decodeText("", (short) (~-31664 & seed | ~seed & ~0x7baf),
                (short) (~-15988 & secondSeed | ~secondSeed & ~0x3e73)), i);
        // With request code 0 and FLAG_UPDATE_CURRENT, every call resolves to the same pending
        // intent, so a new call refreshes the extra and replaces the earlier alarm instead of
        // adding another.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long nextTriggerTime = getNextTriggerTime();
        Context appContext = this.context;
        short key = (short) (ScrambleRandom.nextInt() ^ 0x5c94);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by twice the key plus its position before re-encoding;
            // index both fills chars and counts the length of the rebuilt name.
            chars[index] = codec.encode(codec.decode(codePoint) - IntMath.add(IntMath.add(key, key), index));
            index = IntMath.add(index, 1);
        }
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(new String(chars, 0, index));
        // A null service skips scheduling; type 0 is RTC_WAKEUP, so the alarm fires at the
        // wall-clock time even if the device sleeps.
        if (alarmManager != null) {
            String message = MessageDecoder.decode("",
                    (short) BitOps.xor(ScrambleRandom.nextInt(), -25029)) + nextTriggerTime;
            alarmManager.setExact(0, nextTriggerTime, broadcast);
        }
    }

    private long getNextTriggerTime() {
        Calendar instance = Calendar.getInstance();
        // Field 11 is HOUR_OF_DAY and field 6 is DAY_OF_YEAR: a call at 21:15 rolls to tomorrow
        // and yields 20:00:00.000, while a call at 19:59 yields today.
        if (instance.get(11) >= 20) {
            instance.add(6, 1);
        }
        instance.set(11, 20);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Returns the four bytes in ByteBuffer's default big-endian order, so 1 gives {0, 0, 0, 1}.
     */
    public static byte[] intToBytes(int i) {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(i);
        return allocate.array();
    }
}
