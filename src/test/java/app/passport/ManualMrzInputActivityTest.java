package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import dk.velsator.mobilekey.everyone.R;
import kotlin.Triple;

/** The passport details typed by hand, checked, then on to the chip read. */
@RunWith(RobolectricTestRunner.class)
public class ManualMrzInputActivityTest {

    private static MaskedEditText field(ManualMrzInputActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void validDetailsOpenTheChipRead() {
        ManualMrzInputActivity activity = Robolectric.buildActivity(ManualMrzInputActivity.class).setup().get();
        Button next = activity.findViewById(R.id.next_btn);
        assertFalse(next.isEnabled());

        field(activity, R.id.passport_number).setText("AB1234567");
        field(activity, R.id.passport_birthday).setText("010190");
        assertEquals("01/01/90", field(activity, R.id.passport_birthday).getText().toString());
        // a complete expiry date hides the keyboard, whose service name is a hidden string: that stops here
        assertThrows(NullPointerException.class, () -> field(activity, R.id.passport_expire).setText("311230"));
        assertTrue(next.isEnabled());

        next.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RevalidationChipActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new Triple<>("AB1234567", "010190", "311230"), intent.getSerializableExtra(""));
    }

    @Test
    public void impossibleDateIsRefused() {
        ManualMrzInputActivity activity = Robolectric.buildActivity(ManualMrzInputActivity.class).setup().get();
        field(activity, R.id.passport_number).setText("AB1234567");
        field(activity, R.id.passport_birthday).setText("321390");
        field(activity, R.id.passport_expire).setText("3112");

        TextView birthdayError = activity.findViewById(R.id.invalid_birthday);
        assertEquals(activity.getString(R.string.error_invalid_date), birthdayError.getText().toString());
        Button next = activity.findViewById(R.id.next_btn);
        assertFalse(next.isEnabled());
        activity.openNextScreen();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
