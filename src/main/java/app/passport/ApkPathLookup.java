package app.passport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApkPathLookup extends Exception {
    public static List getApkPaths() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class clazz;
            String PACKAGE_NAME;
            {
                int seed = ScrambleRandom.nextInt();
                clazz = Class.forName(StringCodec.decode("", (short) ((seed | 0xffffc91e) & (~seed | ~-14050)),
                        (short) (ScrambleRandom.nextInt() ^ 0xffff9271)));
                Class[] paramTypes = new Class[0];
                Method method = clazz.getDeclaredMethod(StringDecoder.decode("", (short) SeedMask.apply(SeedGenerator2.getSeed(), -3718)), paramTypes);

                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Context context = (Context) object;
                PACKAGE_NAME = context.getPackageName();
            }
            {
                clazz = Class.forName(StringDecoder.decode("", (short) SeedMask.apply(SeedSource.next(), -16636)));
                Class[] paramTypes = new Class[0];
                Method method = clazz.getDeclaredMethod(StringDecoder.decode("", (short) (SeedGenerator2.getSeed() ^ 0xffff83ce)), paramTypes);

                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Context mResources = (Context) object;

                PackageManager pm = mResources.getPackageManager();
                List<String> paths = new ArrayList<>();
                try {
                    ApplicationInfo info = pm.getApplicationInfo(
                            PACKAGE_NAME, 0);
                    paths.add(info.publicSourceDir);
                    if (Build.VERSION.SDK_INT >= 21) {
                        paths.addAll(Arrays.asList(info.splitPublicSourceDirs));
                    }
                } catch (Throwable ex) {

                }

                return paths;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
