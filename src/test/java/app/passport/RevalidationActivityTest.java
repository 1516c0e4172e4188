package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.security.NoSuchAlgorithmException;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The revalidation web login. */
@RunWith(RobolectricTestRunner.class)
public class RevalidationActivityTest {

    @Test
    public void acceptThenWebLoginThenCodePostedThenCurrentUserSetThenPassportScan() {
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        shadowOf(options).getNextStartedActivity(); // @RequireSession asks for login first
        options.findViewById(R.id.options_revalidate).performClick();
        Intent acceptIntent = shadowOf(options).getNextStartedActivity();
        assertEquals(RevalAcceptActivity.class.getName(), acceptIntent.getComponent().getClassName());

        RevalAcceptActivity accept = Robolectric.buildActivity(RevalAcceptActivity.class, acceptIntent).setup().get();
        accept.findViewById(R.id.next_btn).performClick();
        Intent login = shadowOf(accept).getNextStartedActivityForResult().intent;
        assertEquals(RevalidationActivity.class.getName(), login.getComponent().getClassName());
        // the login URL's PKCE verifier needs the hidden random algorithm
        Throwable e = assertThrows(Throwable.class, () -> Robolectric.buildActivity(RevalidationActivity.class, login).setup());
        assertTrue(RevalidationChipActivityTest.rootCause(e) instanceof NoSuchAlgorithmException);

        // the code is posted with the view model's verifier, which the code computes as "" (its
        // Base64 text is cut at the hidden separator ""); the form goes to the hidden server address ("")
        ChecksumRequestCoroutine post = new ChecksumRequestCoroutine(() -> "", "the-code");
        Throwable postStop = assertThrows(IllegalArgumentException.class, post::invokeSuspend);
        assertTrue(postStop.getMessage(), postStop.getMessage().contains("URL scheme"));
        // the server's answer, as FormPoster hands it on, is the current user the chip read sends
        new RequestCallback(post).invoke("the-user");
        assertEquals("the-user", AppSettings.INSTANCE.getCurrentUser());
        AppSettings.INSTANCE.setCurrentUser(null);

        // the login screen closes (TrackingObserver): back to the hub
        shadowOf(accept).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(ListingActivity.class.getName(), shadowOf(accept).getNextStartedActivity().getComponent().getClassName());

        // the web login's next step: the hub goes on to the passport scan, whose chip read sends the user
        MobileKeyApp.sharedPrefs.edit().putBoolean(StoredKeyInfo.KEY_ACTIVE, true).commit();
        RevalidationActivity web = Robolectric.buildActivity(RevalidationActivity.class).get();
        web.openNextScreen();
        ListingActivity hub = Robolectric.buildActivity(ListingActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        // (behind the PIN login that the closed session asks for)
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MrzScanActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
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
