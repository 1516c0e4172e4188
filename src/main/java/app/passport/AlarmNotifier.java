package app.passport;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;

import androidx.core.app.NotificationManagerCompat;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velsator.mobilekey.everyone.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AlarmNotifier implements Callback {
    public final Context context;

    public AlarmNotifier(Context context) {
        this.context = context;
    }

    @Override
    public void scheduleAlarm(long j, int i) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra(ErrorConsumer.decodeString("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -27030), (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -21563)), i);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long elapsedRealtime = SystemClock.elapsedRealtime() + j;
        StringBuilder sb = new StringBuilder();
        short cachedSeed = (short) (BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -30719));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasRemaining()) {
            int nextChar = stringCursor.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            iArr[i2] = of.encode(of.decode(nextChar) - IntAdder.add(cachedSeed, i2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        sb.append(new String(iArr, 0, i2)).append(i).toString();
        // Decodes the alarm service name.
        short serviceSeed = (short) (SeedGenerator.nextSeed() ^ 17626);
        short serviceOffset = (short) (SeedGenerator.nextSeed() ^ 18183);
        int[] serviceCodes = new int["".length()];
        StringCursor serviceCursor = new StringCursor("");
        int i3 = 0;
        while (serviceCursor.hasRemaining()) {
            int nextChar = serviceCursor.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            serviceCodes[i3] = of.encode(of.decode(nextChar) - (serviceSeed + i3) - serviceOffset);
            i3 = (i3 & 1) + (i3 | 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(serviceCodes, 0, i3));
        if (alarmManager != null) {
            alarmManager.setExact(2, elapsedRealtime, broadcast);
        }
    }

    @Override
    public void playAlert() {
        MediaPlayer create = MediaPlayer.create(context, R.raw.notification_sound);
        Vibrator vibrator = (Vibrator) context.getSystemService(ClickForwarder.transform("",
                (short) (-27813 ^ SeedGenerator2.getSeed()), (short) (SeedGenerator2.getSeed() ^ 0xffffbdde)));
        if (vibrator != null) {
            vibrator.vibrate(new long[0], -1);
        }
        create.start();
    }

    @Override
    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void logToMobileKeyManager() {
        try {
            NemIDMobileKeyManager instance = NemIDMobileKeyManager.getInstance();
            String message = ButtonClickListener2.decrypt("",
                    (short) (-17368 ^ ScrambleRandom.nextInt()));
            try {
                instance.logToNemID(message);
            }
            catch (Exception e) {
                // Logging failures are ignored.
            }
            checkQueue:
            {
                SharedPreferences preferences;
                try {
                    preferences = FormPoster.preferences();
                }
                catch (Exception e) {
                    break checkQueue;
                }
                short keySeed = (short) (-28862 ^ ScrambleRandom.nextInt());
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int i = 0;
                while (keyCursor.hasRemaining()) {
                    int nextChar = keyCursor.nextChar();
                    CharCodec of = CharCodec.of(nextChar);
                    int decoded = of.decode(nextChar);
                    keyCodes[i] = of.encode(IntOps.combine(keySeed + i, decoded));
                    i = (i & 1) + (i | 1);
                }
                String key = new String(keyCodes, 0, i);
                try {
                    if (preferences.getBoolean(key, false)) {
                        NemIdRegistry.revokeDevice(instance, new RevokeCallback5(instance));
                    }
                }
                catch (Exception e) {
                    // Failures of the queue check are ignored.
                }
            }
            int seed = SeedGenerator3.getCachedSeed();
            Class<?> targetClass = Class.forName(AnimatedCollapse.transformText("", (short) (-13018 ^ seed),
                    (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -18221)));
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {4040};
            Method declaredMethod = targetClass.getDeclaredMethod(NameDecoder.decode("", (short) (ScrambleRandom.nextInt() ^ 0xfffff8e9)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void applyValue(int i) {
        if (i > ThresholdHolder.threshold) {
            ValueHolder.value = i;
        } else {
            FallbackHolder.current = DefaultHolder.defaultValue;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
