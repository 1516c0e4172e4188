package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pageResponseIsStoredAndOpensSignupPin() throws Exception {
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        // the key SDK behind SessionStore needs the NemID backend: a fake store stands in
        FakeSessionStore store = new FakeSessionStore();
        MobileKeyController injected = activity.responseListener;
        activity.responseListener = new MobileKeyController(store, injected.preferences, injected.backend);
        ShadowWebView web = shadowOf(activity.webView);

        // the bootstrap page has finished: the controller loads the NemID page for the token job
        WebViewClient client = web.getWebViewClient();
        assertTrue(client instanceof PinnedWebViewClient);
        client.onPageFinished(activity.webView, "about:blank");
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(Job2.TOKEN, activity.responseListener.keyMode);
        // the page's base URL is a hidden string: the real page load stops here
        assertTrue(web.getLastLoadDataWithBaseURL().baseUrl.startsWith(activity.baseUrl));

        // the page's JavaScript answers through the bridge
        NemidView.CustomJavaScriptInterface bridge = (NemidView.CustomJavaScriptInterface) web.getJavascriptInterface("");
        bridge.getResponse("activation-response");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("activation-response", store.token);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignupPinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
