package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    @Test
    public void changePinOpensThePinCheckAndTheToggleIsSaved() {
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // @RequireSession asks for login first
        activity.findViewById(R.id.options_change_pin).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PinOptionsActivity.class.getName(), next.getComponent().getClassName());

        boolean before = activity.presenter.sessionRepo.isEnabled();
        activity.lockBackground.toggle();
        assertEquals(!before, activity.presenter.sessionRepo.isEnabled());
    }
}
