package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    private static ErrorActivity start(String code) {
        Intent intent = ErrorActivity.newIntent(RuntimeEnvironment.getApplication(), code);
        return Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    }

    private static String message(ErrorActivity activity) {
        return ((TextView) activity.findViewById(R.id.error_text)).getText().toString();
    }

    private static Intent clickAction(ErrorActivity activity) {
        activity.findViewById(R.id.error_btn).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void unknownCodeShowsGenericErrorAndClosesOnClick() {
        ErrorActivity activity = start("no-such-code");
        assertEquals(activity.getString(R.string.confirmation_error_generic), message(activity));
        // back does not leave this screen
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.error_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hiddenCodesAllDecodeToEmptySoTheConnectionErrorTakesThem() {
        // every decoded code is "": the first set checked (connection) wins over reenrol, update, other …
        ErrorActivity activity = start("");
        assertEquals(activity.getString(R.string.confirmaiton_error_connection), message(activity));
    }

    @Test
    public void passportCodesLeadToTheirMessageAndAction() {
        // FlowType.Q (MrzResultActivity) and FlowStep.R: chip access denied -> scan the passport again
        ErrorActivity denied = start(FlowType.Q.name());
        assertEquals(denied.getString(R.string.revalidation_chip_access_denied), message(denied));
        assertEquals(MrzScanActivity.class.getName(), clickAction(denied).getComponent().getClassName());

        ErrorActivity revalidation = start(FlowStep.p.name());
        assertEquals(revalidation.getString(R.string.revalidation_chip_revalidation_error), message(revalidation));
        Intent home = clickAction(revalidation);
        assertEquals(ListingActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        ErrorActivity nfc = start(FlowStep.H.name());
        assertEquals(nfc.getString(R.string.revalidation_nfc_not_supported), message(nfc));
        nfc.findViewById(R.id.error_btn).performClick();
        assertTrue(nfc.isFinishing());

        ErrorActivity read = start(FlowStep.c.name());
        assertEquals(read.getString(R.string.revalidation_chip_invalid_read_error), message(read));

        ErrorActivity health = start(FlowStep.D.name());
        assertEquals(health.getString(R.string.revalidation_health_check_failed), message(health));
        assertEquals(ListingActivity.class.getName(), clickAction(health).getComponent().getClassName());
    }
}
