package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.velsator.mobilekey.everyone.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static void next(GuideActivity activity) {
        activity.findViewById(R.id.guide_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void fourPagesThenSignupComplete() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView heading = activity.findViewById(R.id.guide_heading);
        assertEquals(activity.getString(R.string.guide_header_codeapp), heading.getText().toString());

        next(activity);
        next(activity);
        // the third page shows its picture mirrored
        assertEquals(activity.getString(R.string.guide_header_approve), heading.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_image_reverse).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.guide_image).getVisibility());

        // back goes one page back, not out of the guide
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.pageIndex);
        assertFalse(activity.isFinishing());

        next(activity);
        next(activity);
        assertEquals(activity.getString(R.string.guide_end),
                ((TextView) activity.findViewById(R.id.guide_next)).getText().toString());
        next(activity);
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignupCompleteActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void fromSettingsEndsWithoutSignupAndLargeFontMovesGuideline() {
        RuntimeEnvironment.setFontScale(1.3f);
        // the "fromSettings" extra's key is a hidden string
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("", true);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, start).setup().get();
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) activity.findViewById(R.id.guideline).getLayoutParams();
        assertEquals(0.35f, params.guidePercent, 0.001f);

        for (int i = 0; i < 4; i++) {
            next(activity);
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
