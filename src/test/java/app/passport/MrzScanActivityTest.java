package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.mlkit.common.internal.MlKitInitProvider;

import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jmrtd.lds.icao.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dk.velsator.mobilekey.everyone.R;
import kotlin.Triple;

/** The MRZ scanned with the camera, then shown on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class MrzScanActivityTest {

    // the specimen passport of ICAO Doc 9303
    private static final String MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<"
            + "L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    @Test
    public void cameraStopsAtTheTextRecognizer() throws InterruptedException {
        MrzScanActivity activity = Robolectric.buildActivity(MrzScanActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoFragment);
        activity.<Button>findViewById(R.id.scan_btn).performClick();
        // the camera fragment asks for its permission under a hidden name ("")
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(activity.getString(R.string.place_as_directed),
                activity.<android.widget.TextView>findViewById(R.id.scanText).getText().toString());

        // ML Kit's init provider, as Android installs it from the manifest when the app starts,
        // and the fragment's frame processor: the recognizer is built, and its OCR stops at the
        // native library, which the JVM lacks
        Robolectric.buildContentProvider(MlKitInitProvider.class).create();
        MrzCameraFragment camera = (MrzCameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        CameraFrameProcessor processor = camera.createFrameProcessor();
        AtomicReference<Throwable> ocrStop = new AtomicReference<>();
        CountDownLatch stopped = new CountDownLatch(1);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            ocrStop.set(error);
            stopped.countDown();
        });
        try {
            assertTrue(processor.analyze(new Frame(new Resolution(64, 48), new byte[64 * 48 * 3 / 2], 0), 0));
            assertTrue(stopped.await(20, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(String.valueOf(ocrStop.get()), ocrStop.get() instanceof UnsatisfiedLinkError);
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
