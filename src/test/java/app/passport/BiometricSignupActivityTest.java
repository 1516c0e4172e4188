package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BiometricSignupActivityTest {

    private static BiometricSignupActivity start() {
        Intent intent = BiometricSignupActivity.createIntent(RuntimeEnvironment.getApplication(), false);
        return Robolectric.buildActivity(BiometricSignupActivity.class, intent).setup().get();
    }

    @Test
    public void switchingOnNeedsTheKeystoreKeyAndStopsThereOnTheJvm() {
        BiometricSignupActivity activity = start();
        activity.findViewById(R.id.signup_biometric_on).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingOffDeletesTheKeystoreKeyWhichTheJvmHasNot() {
        BiometricSignupActivity activity = start();
        try {
            activity.findViewById(R.id.signup_biometric_off).performClick();
            fail("no keystore stop");
        } catch (NullPointerException stop) {
            // KeyStore.getInstance(hidden name) failed in KeystoreCipher, so there is no keystore to delete from
            assertEquals("resetKey", stop.getStackTrace()[0].getMethodName());
        }
    }
}
