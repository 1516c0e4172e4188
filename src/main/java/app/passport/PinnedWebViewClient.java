package app.passport;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * Web view client of the NemID page: requests go only to the allowed hosts,
 * and the first finished page is handed on to the listener.
 */
public class PinnedWebViewClient extends WebViewClient {
    public final AllowedHosts constants;
    public final MessageListener listener;
    public final Logger logger;
    public boolean pageReported;

    public PinnedWebViewClient(AllowedHosts constants, MessageListener listener, Logger logger) {
        this.constants = constants;
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.pageReported) {
            this.pageReported = true;
            this.listener.onMessage(url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        if (host == null || this.constants.getAllowedNames().contains(host)) {
            return super.shouldInterceptRequest(view, url);
        }
        this.logger.w(PinnedWebViewClient.class.getSimpleName(), url);
        return new WebResourceResponse(null, null, new ByteArrayInputStream(new byte[0]));
    }
}
