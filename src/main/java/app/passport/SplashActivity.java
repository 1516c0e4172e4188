/*
 * Splash screen that fades its root view in over 100 ms and then runs a NemIdLogTask.
 * openDashboard starts ListingActivity with a flag telling whether the splash was started for a
 * result, plus the splash's own intent nested as an extra, then finishes the splash. initNemId
 * logs a decoded message through NemIDMobileKeyManager, revokes the device when a stored
 * preference flag is true, and then calls a static method found by reflection with one int
 * argument. launchFrom lets code outside the class reach the private openDashboard.
 */
package app.passport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velsator.mobilekey.everyone.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SplashActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        u(R.layout.activity_splash);
        View findViewById = findViewById(R.id.splash);
        // Alpha is set to 0 first so the fade starts from fully transparent. withEndAction runs
        // the task only after the animation finishes.
        findViewById.setAlpha(0.0f);
        findViewById.animate().alpha(1.0f).setDuration(100).withEndAction(new NemIdLogTask(this)).start();
    }

    private void openDashboard() {
        Intent intent = new Intent(this, ListingActivity.class);
        // getCallingActivity is non-null only when this activity was started with
        // startActivityForResult.
        boolean z = getCallingActivity() != null;
        intent.putExtra(ReflectiveCounter.decodeName("", (short) (SeedGenerator.nextSeed() ^ 14047)), z);
        Intent intent2 = getIntent();
        short seed = (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -30547);
        short seed2 = (short) BitOps3.xor(SeedGenerator2.getSeed(), -24498);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasRemaining()) {
            int nextChar = stringCursor.nextChar();
            CharCodec of = CharCodec.of(nextChar);
            // Each code point is moved down by seed + i and then up by seed2 through the carry
            // loop.
            int decode = of.decode(nextChar) - IntArithmetic.add(seed, i);
            int i2 = seed2;
            while (i2 != 0) {
                int i3 = decode ^ i2;
                i2 = (decode & i2) << 1;
                decode = i3;
            }
            iArr[i] = of.encode(decode);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        // The original intent is nested as a Parcelable extra, so the next screen can read what
        // launched the splash.
        intent.putExtra(new String(iArr, 0, i), intent2);
        startActivity(intent);
        // The transition override must come right after startActivity to apply to it. finish
        // removes the splash from the back stack.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.nothing);
        finish();
    }

    public static void initNemId() {
        try {
            NemIDMobileKeyManager instance = NemIDMobileKeyManager.getInstance();
            int seed = SeedGenerator.nextSeed();
            short s = (short) ((seed | 0x2ed6) & (~seed | ~11990));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasRemaining()) {
                int nextChar = stringCursor.nextChar();
                CharCodec of = CharCodec.of(nextChar);
                int decode = of.decode(nextChar);
                // doubled is 2s, and (doubled & s) + (doubled | s) adds s again, so each code
                // point moves down by 3s + i. With s = 2 and i = 1, the shift is 7.
                int doubled = IntArithmetic.add(s, s);
                iArr[i] = of.encode(decode - IntArithmetic.add((doubled & s) + (doubled | s), i));
                i++;
            }
            String logMessage = new String(iArr, 0, i);
            // A failure while logging is ignored so that the revoke check and the reflective call
            // still run.
            try {
                instance.logToNemID(logMessage);
            } catch (Exception e) {
            }
            preferencesCheck:
            {
                SharedPreferences preferences;
                try {
                    preferences = FormPoster.preferences();
                } catch (Exception e) {
                    // If the preferences cannot be obtained, the labeled break skips only the
                    // revoke check; execution continues at the reflective call.
                    break preferencesCheck;
                }
                int random = ScrambleRandom.nextInt();
                short s2 = (short) (~-29783 & random | ~random & ~0x7456);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i1 = 0;
                while (stringCursor2.hasRemaining()) {
                    int nextChar = stringCursor2.nextChar();
                    CharCodec of = CharCodec.of(nextChar);
                    int decode = of.decode(nextChar);
                    int sum = ClickForwarder14.sum(s2, s2);
                    // ClickForwarder14.sum(s2, s2) plus s2 gives 3*s2, so each code point moves up
                    // by 3*s2 + i1.
                    iArr2[i1] = of.encode(SafeMath.add((sum & s2) + (sum | s2), i1) + decode);
                    int i2 = 1;
                    while (i2 != 0) {
                        int i3 = i1 ^ i2;
                        i2 = (i1 & i2) << 1;
                        i1 = i3;
                    }
                }
                String preferenceKey = new String(iArr2, 0, i1);
                try {
                    // getBoolean returns false when the key is absent, so revocation happens only
                    // when the flag was stored as true. Errors during revocation are ignored.
                    if (preferences.getBoolean(preferenceKey, false)) {
                        NemIdRegistry.revokeDevice(instance, new DeviceRevokeLogger(instance));
                    }
                } catch (Exception e) {
                }
            }
            int seed2 = SeedGenerator.nextSeed();
            Class<?> cls = Class.forName(DecoderRunner.decodeString("", (short) (~16678 & seed2 | ~seed2 & 0x4126)));
            Class[] parameterTypes = {int.class};
            // The int is boxed to Integer here, and Method.invoke unboxes it for the single int
            // parameter.
            Object[] args = {4066};
            int seed3 = SeedGenerator2.getSeed();
            Method method = cls.getDeclaredMethod(AnimatedCollapse.transformText("", (short) (~-18433 & seed3 | ~seed3 & ~0x4800),
                    (short) BitOps3.xor(SeedGenerator2.getSeed(), -22134)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // The real cause is unwrapped, and the outer catch rethrows it unchecked, so a
                // missing class or method also reaches initNemId's caller.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Gives code outside this class a way to call the private openDashboard on a given splash
     * instance.
     */
    public static void launchFrom(SplashActivity splashActivity) {
        splashActivity.openDashboard();
    }

    /**
     * Throws any Throwable without declaring it, through an erased generic cast. Declaring a
     * RuntimeException return lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
