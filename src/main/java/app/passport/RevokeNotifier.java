package app.passport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;
import dk.velsator.mobilekey.everyone.R;

public final class RevokeNotifier implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager keyManager;

    public static void showNotification(Context context, String title, String message) {
        int seed = SeedGenerator3.getCachedSeed();
        int otherSeed = SeedGenerator3.getCachedSeed();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(ClickForwarder.transform("",
                (short) ((seed | 0xffffc662) & (~seed | ~-14750)), (short) (~-2800 & otherSeed | ~otherSeed & ~0xaef)));
        String channelId = ErrorConsumer.decodeString("", (short) XorOps.xor(ScrambleRandom.nextInt(), -17987), (short) (BitOps3.xor(ScrambleRandom.nextInt(), -23843)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 1000});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        builder.setSmallIcon(R.drawable.icon_notification);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setChannelId(channelId);
        builder.setPriority(2);
        builder.setVibrate(new long[]{1000, 1000});
        builder.setContentIntent(PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 134217728));
        Notification notification = builder.build();
        if (notificationManager != null) {
            notificationManager.notify(1, notification);
        }
    }

    public RevokeNotifier(NemIDMobileKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError enrollmentError) {
        this.keyManager.logToNemID(PassportWebViewClient.decodeString("", (short) (BitOps3.xor(SeedGenerator2.getSeed(), -7800))));
    }
}
