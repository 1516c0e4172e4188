/*
 * WebView client for NemidView. Requests to the view's base URL go straight to the parent class.
 * Any other URL is checked for either of two built marker strings, and on a match the client
 * starts an activity with an intent whose action is decoded and whose data is the URL. In every
 * case the request is finally handled by LinkOpeningClient's shouldInterceptRequest, so this
 * interception never replaces the response.
 */
package app.passport;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class LinkInterceptingWebViewClient extends LinkOpeningClient {

    public final NemidView activity;

    public LinkInterceptingWebViewClient(NemidView activity, MessageListener listener) {
        super(activity, listener);
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A base-URL match returns at once, so no intent is fired for the view's own pages.
        if (url.contains(activity.baseUrl)) {
            return super.shouldInterceptRequest(view, url);
        }

        boolean matches = url.contains(DecoderRunner.decodeString("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -23611)));
        if (!matches) {
            // The second marker is built only when the first does not match; each code point is
            // decoded, shifted by seed plus its index plus offset, and encoded again.
            short seed = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -24523);
            int cachedSeed = SeedGenerator3.getCachedSeed();
            short offset = (short) (cachedSeed ^ -7315);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[length] = codec.encode(ClickForwarder14.sum(ClickForwarder14.sum(seed, length), decoded) + offset);
                length = IntArithmetic.add(length, 1);
            }
            matches = url.contains(new String(codePoints, 0, length));
        }

        if (matches) {
            Uri data = Uri.parse(url);

            Intent intent = new Intent(
                    TextDecoder.decode("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -28349)),
                    data
            );
            // This runs for each matching request, so repeated loads of a matching URL start the
            // activity each time.
            activity.startActivity(intent);
        }

        return super.shouldInterceptRequest(view, url);
    }
}
