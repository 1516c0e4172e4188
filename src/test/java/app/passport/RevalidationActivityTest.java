package app.passport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.security.NoSuchAlgorithmException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the revalidation web login. */
@RunWith(RobolectricTestRunner.class)
public class RevalidationActivityTest {

    @Test
    public void loginUrlStopsAtTheHiddenRandomAlgorithm() {
        Throwable e = assertThrows(Throwable.class,
                () -> Robolectric.buildActivity(RevalidationActivity.class).setup());
        assertTrue(RevalidationChipActivityTest.rootCause(e) instanceof NoSuchAlgorithmException);
    }

    @Test
    public void redirectIsHandled() {
        RevalidationActivity activity = Robolectric.buildActivity(RevalidationActivity.class).get();
        PassportWebViewClient client = new PassportWebViewClient(activity);
        // pages of the identity provider load in the web view
        assertFalse(client.handleUri(Uri.parse("https://login.example.org/authorize?x=1")));
        // the app's own scheme (hidden: "") with a code hands the code to the view model,
        // whose PKCE verifier needs the hidden random algorithm
        Throwable e = assertThrows(Throwable.class, () -> client.handleUri(Uri.parse(":/callback?=the-code")));
        assertTrue(RevalidationChipActivityTest.rootCause(e) instanceof NoSuchAlgorithmException);
    }
}
