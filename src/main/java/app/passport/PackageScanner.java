/*
 * Looks for other installed apps whose activities use this app's package name as their task
 * affinity, and for a top activity from another package in this app's task. Each hit is reported
 * with a numeric code and the other app's package name. scanInstalledPackages walks every activity
 * of every installed package. reportTopActivity reads the first task's top activity from
 * ActivityManager.
 */
package app.passport;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class PackageScanner {
    public void scanInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        // GET_ACTIVITIES fills pkg.activities; a package that declares no activities leaves it
        // null and is skipped.
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);

        for (PackageInfo pkg : packages) {
            if (pkg.activities == null) {
                continue;
            }

            for (ActivityInfo activity : pkg.activities) {
                String currentTaskAffinity = activity.taskAffinity;

                // The app's own package is skipped, so its own activities never produce a report.
                if (!pkg.packageName.equals(context.getPackageName())) {
                    // This app's package name is the value compared; it is also the default task
                    // affinity of activities that set none.
                    String myTaskAffinity = context.getApplicationInfo().packageName;

                    // Calling equals on this app's own name means a null affinity on the other
                    // activity simply compares false.
                    if (myTaskAffinity.equals(currentTaskAffinity)) {
                        final int seed = SeedGenerator2.getSeed();
                        String detectedPackage = PassportWebViewClient.decodeString("", (short)(seed ^ -18401));

                        detectedPackage += pkg.packageName;
                        // Reported once per matching activity, so a package with several such
                        // activities is reported several times.
                        NemIdLogTask.reportToNemId(4072, pkg.packageName);
                    }
                }
            }
        }
    }
    public void reportTopActivity(Context context) {
        final short serviceKey = (short) BitOps3.xor(SeedGenerator2.getSeed(), -26484);
        final short serviceShift = (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -32023);
        final int[] serviceChars = new int["".length()];
        final StringCursor serviceCursor = new StringCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasRemaining()) {
            final int nextChar = serviceCursor.nextChar();
            final CharCodec codec = CharCodec.of(nextChar);
            serviceChars[serviceLength] = codec.encode(codec.decode(nextChar) - (serviceKey + serviceLength) - serviceShift);
            serviceLength = IntArithmetic.add(serviceLength, 1);
        }
        // The service name is rebuilt by lowering each code point by
        // serviceKey+index+serviceShift; the cast assumes it names the activity service.
        ActivityManager am = (ActivityManager) context.getSystemService(new String(serviceChars, 0, serviceLength));

        ComponentName topActivity = null;

        // Get top activity based on API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!am.getAppTasks().isEmpty()) {
                // The top activity of this app's first task, which can belong to another app if
                // one of its activities was launched into this task.
                topActivity = am.getAppTasks().get(0).getTaskInfo().topActivity;
            }
        } else {
            // For older versions - use deprecated method
            if (!am.getRunningTasks(1).isEmpty()) {
                topActivity = am.getRunningTasks(1).get(0).topActivity;
            }
        }

        if (topActivity != null) {
            String topAppPackage = topActivity.getPackageName();

            // The comparison uses the application singleton's package name, not the one from the
            // passed context.
            if (!topAppPackage.equals(MobileKeyApp.instance.getPackageName())) {
                final int seed = ScrambleRandom.nextInt();
                final short prefixKey = (short) (seed ^ -25228);
                final int[] prefixChars = new int["".length()];
                final StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasRemaining()) {
                    final int nextChar = prefixCursor.nextChar();
                    final CharCodec codec = CharCodec.of(nextChar);
                    final int decoded = codec.decode(nextChar);
                    int doubled = prefixKey;
                    int carry = prefixKey;
                    // This loop adds prefixKey to itself, so doubled ends as 2*prefixKey; each
                    // code point is then lowered by 2*prefixKey+index.
                    while (carry != 0) {
                        final int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    prefixChars[prefixLength] = codec.encode(decoded - SafeMath.add(doubled, prefixLength));
                    prefixLength = SafeMath.add(prefixLength, 1);
                }

                new StringBuilder()
                        .append(new String(prefixChars, 0, prefixLength))
                        .append(topAppPackage)
                        .toString();

                // Sent with code 4074 on every call that finds a top activity from another
                // package.
                NemIdLogTask.reportToNemId(4074, topAppPackage);
            }
        }
    }

}
