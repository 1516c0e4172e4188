package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dk.velsator.mobilekey.everyone.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Web activation and forgot PIN, through NemIdRegistry into the key SDK. */
@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screen from its own intent, lets its page load and answers it as the page's JavaScript does. */
    static <T extends NemidView> T answer(Intent intent, Class<T> type, String response) throws InterruptedException {
        T view = Robolectric.buildActivity(type, intent).setup().get();
        ShadowWebView web = shadowOf(view.webView);
        web.getWebViewClient().onPageFinished(view.webView, "about:blank");
        // the page's base URL is a hidden string: the real page load stops there
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        ((NemidView.CustomJavaScriptInterface) web.getJavascriptInterface("")).getResponse(response);
        waitFor(() -> view.errorLabel.getText().length() > 0);
        return view;
    }

    @Test
    public void eachJobAsksTheKeySdkAndShowsTheErrorForItsStop() throws Exception {
        MobileKeyApp app = (MobileKeyApp) RuntimeEnvironment.getApplication();

        RedirectActivity token = answer(new Intent(app, RedirectActivity.class), RedirectActivity.class, "activation-token");
        assertEquals(MobileKeyJob.TOKEN, token.responseListener.keyMode);
        // the common-app activation goes to the key server, whose address is hidden
        assertEquals(app.getString(R.string.nemid_js_error_connection), token.errorLabel.getText().toString());
        assertNull(shadowOf(token).getNextStartedActivity());
        // a link on the service's own site loads in the web view
        assertFalse(shadowOf(token.webView).getWebViewClient().shouldOverrideUrlLoading(token.webView, token.baseUrl + "/login"));
        assertFalse(MobileKeyApp.sharedPrefs.getAll().toString().contains("activation-token"));

        // the waiting time is over: the second login completes the activation
        MobileKeyApp.sharedPrefs.edit().putBoolean(StoredKeyInfo.KEY_STARTED, true).commit();
        RedirectActivity password = answer(new Intent(app, RedirectActivity.class), RedirectActivity.class, "password");
        assertEquals(MobileKeyJob.PASSWORD, password.responseListener.keyMode);
        assertEquals(app.getString(R.string.nemid_js_error_connection), password.errorLabel.getText().toString());

        // forgot PIN with an activated key: the page loads, and the reset-PIN challenge needs the app's signature
        MobileKeyApp.sharedPrefs.edit().putBoolean(StoredKeyInfo.KEY_ACTIVE, true).commit();
        SignupResumeActivity pin = answer(SignupResumeActivity.createIntent(app, true), SignupResumeActivity.class, "pin");
        assertEquals(MobileKeyJob.PIN, pin.responseListener.keyMode);
        assertEquals(app.getString(R.string.nemid_js_error_validation), pin.errorLabel.getText().toString());
        assertTrue(MobileKeyApp.sharedPrefs.getAll().keySet().stream().noneMatch(key -> key.startsWith("nemid_")));
    }
}
