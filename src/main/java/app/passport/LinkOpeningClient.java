/*
 * WebView client that lets URLs containing the owner's base URL load in place and hands every
 * other URL to an external activity.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

public class LinkOpeningClient extends PinnedWebViewClient {

    public final NemidView owner;

    public LinkOpeningClient(NemidView owner, MessageListener callback) {
        super(owner.controller, callback, owner.sessionConfig);
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // contains is a plain substring test, so a URL that includes baseUrl anywhere, for example
        // inside a query parameter, still loads in the WebView.
        if (!url.contains(owner.baseUrl)) {
            Context context = webView.getContext();
            Uri uri = Uri.parse(url);
            // decode the intent action
            int seed = SeedGenerator.nextSeed();
            short key = (short) (seed ^ 0x1b45);
            short key1 = (short) (SeedGenerator.nextSeed() ^ 0x46f3);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Each code point is shifted down by key plus its index plus key1.
                chars[i] = mapper.fromValue(value - (key + i) - key1);
                i++;
            }
            String action = new String(chars, 0, i);
            // startActivity throws ActivityNotFoundException when no activity accepts the intent,
            // and returning true stops the WebView from loading the URL itself.
            context.startActivity(new Intent(action, uri));
            return true;
        }
        return false;
    }

}
