package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.jmrtd.lds.icao.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dk.velsator.mobilekey.everyone.R;
import kotlin.Triple;

/** Job 18: the MRZ scanned with the camera, then shown on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class MrzScanActivityTest {

    // the specimen passport of ICAO Doc 9303
    private static final String MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<"
            + "L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    @Test
    public void cameraStopsAtTheTextRecognizer() {
        MrzScanActivity activity = Robolectric.buildActivity(MrzScanActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoFragment);
        activity.<Button>findViewById(R.id.scan_btn).performClick();
        // ML Kit's text recognition is native Android code and does not start on the JVM
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(activity.getString(R.string.place_as_directed),
                activity.<android.widget.TextView>findViewById(R.id.scanText).getText().toString());
    }

    @Test
    public void scannedMrzGoesToTheResultScreenAndOn() {
        MrzScanActivity scan = Robolectric.buildActivity(MrzScanActivity.class).setup().get();
        scan.onMrzScanned(new MRZInfo(MRZ));
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(MrzResultActivity.class.getName(), result.getComponent().getClassName());
        // MRZ dates (YYMMDD) are shown as DDMMYY
        assertEquals(new Triple<>("L898902C3", "120874", "150412"), result.getSerializableExtra(""));

        MrzResultActivity screen = Robolectric.buildActivity(MrzResultActivity.class, result).setup().get();
        assertEquals("12/08/74", screen.birthdayField.getText().toString());
        assertTrue(screen.nextButton.isEnabled());
        screen.nextButton.performClick();
        Intent chip = shadowOf(screen).getNextStartedActivity();
        assertEquals(RevalidationChipActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals(new Triple<>("L898902C3", "120874", "150412"), chip.getSerializableExtra(""));
    }
}
