/*
 * Measures the display in scaled units, removing the status bar from the height, and picks the
 * layout size: the device size normally, a fixed 320 by 460 on large-size screens. It also tells
 * whether the font scale is large on a non-large screen. Measurement failures are logged through
 * the injected Logger under a tag decoded in the static initializer instead of being thrown, and
 * any size not yet computed stays 0. A separate static routine prepares the NemIDMobileKeyManager
 * singleton: logging, an optional revocation registration and a reflective configuration call.
 */
package app.passport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenMetrics {
    /**
     * Tag for measurement-failure logs, built once in the static initializer.
     */
    public static String errorTag;

    public boolean largeScreen;

    /**
     * Sizes the layout should use; equal to the device sizes unless largeScreen is set.
     */
    public int layoutHeight;
    public int layoutWidth;
    /**
     * Display size from measureDisplay, in pixels divided by scaledDensity; the height excludes
     * the status bar.
     */
    public int deviceHeight;
    public int deviceWidth;

    public final Logger errorReporter;

    static {
        errorTag = "";
        int seed = SeedGenerator.nextSeed();
        // Since 32475 is 0x7edb, this mask pair equals seed ^ 0x7edb cut to a short.
        short key = (short) (~32475 & seed | ~seed & 0x7edb);
        short offset = (short) KeyMath.combine(SeedGenerator.nextSeed(), 15536);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is shifted back by a mix of key and position, then forward by the
            // offset.
            int value = mapper.toIndex(codePoint) - IntMixer.mix(key, index);
            // adds the offset bit by bit
            int carry = offset;
            // XOR gives the sum without carries and the AND shifted left gives the carries; for 5
            // + 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), ending at
            // 8.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codePoints[index] = mapper.fromIndex(value);
            // increments the index bit by bit
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        errorTag = new String(codePoints, 0, index);
    }

    public ScreenMetrics(final Context context, final Logger errorReporter) {
        this.errorReporter = errorReporter;
        // Device sizes are measured before being copied into the layout sizes, so a failed
        // measurement copies whatever was computed and 0 for the rest.
        measureDisplay(context);
        this.layoutWidth = deviceWidth;
        this.layoutHeight = deviceHeight;

        // The low four bits of screenLayout hold the size class; only SCREENLAYOUT_SIZE_LARGE
        // matches, so XLARGE screens keep the device size.
        boolean isLarge = (context.getResources().getConfiguration().screenLayout & 0xf) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE;
        this.largeScreen = isLarge;

        if(isLarge){
            this.layoutWidth = 320;
            this.layoutHeight = 460;
        }
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public boolean isLargeScreen() {
        return largeScreen;
    }

    public boolean hasLargeFont(final Context context) {
        boolean largeFont = false;
        // A font scale of 1.25 or more counts only off large screens; 1.3 on a normal-size screen
        // gives true, while 1.3 on a large-size screen or 1.15 anywhere gives false.
        if (context.getResources().getConfiguration().fontScale >= 1.25F && !this.isLargeScreen()) {
            largeFont = true;
        }

        return largeFont;
    }

    public final void measureDisplay(Context context) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float scaledDensity = displayMetrics.scaledDensity;
            // Pixel counts are divided by scaledDensity and floored; 1080 px at 2.75 gives 392.7,
            // stored as 392.
            this.deviceWidth = (int)Math.floor(displayMetrics.widthPixels / scaledDensity);
            // The status-bar height in pixels is removed before scaling, so the height is what
            // remains without the bar.
            this.deviceHeight = (int)Math.floor((displayMetrics.heightPixels - this.getStatusBarHeight(context)) / scaledDensity);
        } catch (Exception exception) {
            // Any failure is logged at verbose level with a decoded message and the exception, not
            // rethrown.
            Logger reporter = this.errorReporter;
            String tag = errorTag;
            short key = (short) (SeedGenerator2.getSeed() ^ 0xffffca4d);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint)
                        - IntMixer.mix(IntMixer.mix(IntAdder.add(key, key), key), index));
                index = IntSum.add(index, 1);
            }
            reporter.verbose(tag, new String(codePoints, 0, index), exception);
        }

    }

    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The resource name, type and package are each decoded here and passed to getIdentifier.
        String name = StringUnscrambler.unscramble("", (short) KeyMath.combine(SeedGenerator.nextSeed(), 7382));

        short key = (short) (SeedGenerator.nextSeed() ^ 0x3abf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromIndex(IntSum.add(key + index, mapper.toIndex(codePoint)));
            index = IntAdder.add(index, 1);
        }
        String defType = new String(codePoints, 0, index);

        int seed = SeedGenerator3.getCachedSeed();
        @SuppressLint("DiscouragedApi")
        int identifier = resources.getIdentifier(name, defType, DispatchTask.decodeText("",
                (short) ((seed | 0xffffd86c) & (~seed | ~-10132)),
                (short) (SeedGenerator3.getCachedSeed() ^ 0xffff8f8a)));
        // getIdentifier returns 0 when no such resource exists, in which case the height is taken
        // as 0 instead of failing.
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Steps run in a fixed order: log the message, register revocation if the stored flag is set,
     * then invoke the configuration method; failures in the first two steps are swallowed, while
     * any failure of the third, or of fetching the manager, is rethrown unchecked.
     */
    public static void initNemIdLibrary() {
        try {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();
            int seed = SeedGenerator2.getSeed();
            int seed2 = SeedGenerator2.getSeed();
            String logMessage = StringDeobfuscator.deobfuscate("",
                    (short) (~-2832 & seed | ~seed & ~0xb0f),
                    (short) ((seed2 | 0xffffcb65) & (~seed2 | ~-13467)));
            try {
                manager.logToNemID(logMessage);
            } catch (Exception ignored) {
            }

            try {
                SharedPreferences preferences = FormPoster.preferences();
                short key = (short) KeyMath.combine(SeedGenerator2.getSeed(), -1580);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index));
                    // (index & 1) + (index | 1) equals index + 1; index 2 gives 0 + 3 = 3, and
                    // index 3 gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                String preferenceKey = new String(codePoints, 0, index);
                // The flag defaults to false, so with no stored value nothing is registered.
                if (preferences.getBoolean(preferenceKey, false)) {
                    NemIdRegistry.register(manager, new NemIdRevokeCallback(manager));
                }
            } catch (Exception ignored) {
            }

            int seed3 = SeedGenerator2.getSeed();
            Class<?> nemIDMobileKeyConfig = Class.forName(DispatchTask.decodeText("",
                    (short) (~-9611 & seed3 | ~seed3 & ~0x258a),
                    (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -30083)));
            Class[] parameterTypes = {int.class};
            // The literal is boxed to Integer here and unboxed by invoke for the int parameter.
            Object[] arguments = {4044};
            Method method = nemIDMobileKeyConfig.getDeclaredMethod(StringDecoder.decode("",
                    (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -30742)), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver means the looked-up method must be static; a failure inside it
                // is unwrapped from InvocationTargetException and rethrown.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable leaves unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
