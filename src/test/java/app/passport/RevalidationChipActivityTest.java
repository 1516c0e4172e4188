package app.passport;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Triple;

/** The chip read screen. */
@RunWith(RobolectricTestRunner.class)
public class RevalidationChipActivityTest {

    @Test
    public void stopsAtTheChipAuthServersMediaType() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RevalidationChipActivity.class)
                .putExtra("", new Triple<>("L898902C3", "120874", "150412"));
        // the view model's ChipAuthClient parses its hidden JSON media type ("") when it is built
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(RevalidationChipActivity.class, intent).setup());
        assertTrue(String.valueOf(rootCause(e).getMessage()), rootCause(e) instanceof IllegalArgumentException);
    }

    static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }
}
