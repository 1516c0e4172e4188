package app.passport;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class ConsoleChromeClient extends WebChromeClient {
    public final KeyboardWebView webView;

    public ConsoleChromeClient(KeyboardWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger logger = this.webView.messenger;
        String message = consoleMessage.message();
        logger.d(AnimatedCollapse.transformText("",
                        (short) (-1405 ^ SeedGenerator3.getCachedSeed()),
                        (short) (SeedGenerator3.getCachedSeed() ^ -24982)),
                message);
        return true;
    }
}
