/*
 * Hosts a login page in a WebView inside an abstract activity that subclasses finish by
 * implementing onPageReady. onCreate runs injection, configures WebView settings, cookies and the
 * client, and registers a JavaScript bridge. Pages call back through CustomJavaScriptInterface,
 * which forwards responses to responseListener and asks for the keyboard, and through the client's
 * message listener, which posts a PageJobStartTask on the main thread. loadContent wraps content
 * with buildHtml, sized from jsBridge, and loads it under a randomized base URL with the WebView
 * transparent until fadeLoading or showError animate the views. The BaseActivity active flag gates
 * those animations and keyboard requests, and every finish clears cookies.
 */
package app.passport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import java.util.Random;

public abstract class NemidView extends BaseActivity {
    public static final String PREFIX;
    public static final String TAG;
    /**
     * Assigned in onCreate. destroyWebView sets it back to null, and later uses of it meet that
     * null.
     */
    public KeyboardWebView webView = null;
    public String baseUrl;
    public AllowedHosts controller;
    public Logger sessionConfig;
    public MobileKeyController responseListener;
    /**
     * Null unless assigned elsewhere. showKeyboard only removes it from the WebView's tree
     * observer when it is non-null.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    public View loadingView;
    public View loadingTextView;
    /**
     * Read once in onCreate after the inject call, so changing it later does not change the window
     * flag.
     */
    public boolean secure;
    /**
     * Rebuilt in onCreate and on each configuration change. Its layout width and height feed
     * buildHtml and the resize script.
     */
    public ScreenMetrics jsBridge;
    public TextView errorLabel;
    public View errorView;

    /**
     * Static accessor so the inner bridge class can read the activity's active flag.
     */
    public static boolean isReady(NemidView nemidView) {
        return ((BaseActivity) nemidView).active;
    }

    public abstract void onPageReady();

    /**
     * The message text is ignored. The task is posted to the main looper, so it runs on the UI
     * thread whichever thread delivered the message.
     */
    private void onResponseReceived(String message) {
        new Handler(Looper.getMainLooper()).post(new PageJobStartTask(this));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Created before any content is loaded, because buildHtml reads its layout sizes.
        this.jsBridge = new ScreenMetrics(this, this.sessionConfig);
        if (this.secure) {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout has to be set before the findViewById lookups below, or they return null.
        setContentLayout(R.layout.activity_nemid);
        this.loadingView = findViewById(R.id.nemid_loading);
        this.loadingTextView = findViewById(R.id.nemid_loading_text);
        this.webView = (KeyboardWebView) findViewById(R.id.jsWebView);
        this.errorView = findViewById(R.id.nemid_error);
        this.errorLabel = (TextView) findViewById(R.id.nemid_error_label);
        Intent intent = getIntent();
        // decode the name of the boolean extra
        int seed = SeedGenerator3.getCachedSeed();
        // (a|b)&(~a|~b) equals a^b, and 0xffffd30f is -11505, so key is seed XOR -11505 cut to 16
        // bits. With seed 0, key is -11505.
        short key = (short) ((seed | 0xffffd30f) & (~seed | ~-11505));
        short offset = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -13389);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codes[index] = mapper.fromIndex(IntMixer.mix(IntMath.add(key, index), value) - offset);
            index++;
        }
        // When the extra is absent or false, the loading text is removed from layout, but the
        // loading view itself stays.
        if (!intent.getBooleanExtra(new String(codes, 0, index), false)) {
            this.loadingTextView.setVisibility(View.GONE);
        }
        findViewById(R.id.nemid_error_button).setOnClickListener(new ButtonClickListener(this));
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setAppCacheEnabled(false);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so every resource is fetched from the network.
        webSettings.setCacheMode(2);
        CookieManager.getInstance().setAcceptCookie(true);
        int sdkInt = Build.VERSION.SDK_INT;
        // setAcceptThirdPartyCookies exists only from API 21, so older devices keep the platform
        // default.
        if (sdkInt >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, false);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 0x02000000 is View.SCROLLBARS_OUTSIDE_OVERLAY, and overscroll mode 0 is
        // OVER_SCROLL_ALWAYS.
        this.webView.setScrollBarStyle(33554432);
        this.webView.setOverScrollMode(0);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.setVerticalScrollBarEnabled(true);
        // swallow long clicks
        this.webView.setOnLongClickListener(view -> true);
        // The same listener is passed to whichever client is chosen below, so both routes end in
        // onResponseReceived.
        MessageListener messageListener = message -> onResponseReceived(message);
        if (sdkInt < 21) {
            this.webView.setWebViewClient(new LinkInterceptingWebViewClient(this, messageListener));
        } else {
            this.webView.setWebViewClient(new LinkOpeningClient(this, messageListener));
        }
        WebView view = this.webView;
        // The constructor argument is only a marker and is ignored, so null is fine here.
        CustomJavaScriptInterface jsInterface = new CustomJavaScriptInterface(null);
        int interfaceSeed = ScrambleRandom.nextInt();
        // Page scripts reach getResponse and requestKeyboard through the name computed here, which
        // is derived from a fresh ScrambleRandom value.
        view.addJavascriptInterface(jsInterface,
                PassportWebViewClient.decode("", (short) (~-31545 & interfaceSeed | ~interfaceSeed & ~0x7b38)));
        WebView loadingWebView = this.webView;
        int dataSeed = SeedGenerator2.getSeed();
        // Data, MIME type and encoding are each computed at runtime from seeds and passed straight
        // to loadData.
        loadingWebView.loadData(DispatchTask.decode("",
                (short) ((dataSeed | 0xffffe841) & (~dataSeed | ~-6079)), (short) (SeedGenerator2.getSeed() ^ 0xfffffd68)),
                StringDecoder.decode("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -21651)),
                RevokeCallback4.decode("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -22690)));
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilt so the width and height pushed to the page reflect the new configuration.
        this.jsBridge = new ScreenMetrics(this, this.sessionConfig);
        StringBuilder widthBuilder = new StringBuilder().append(this.jsBridge.getLayoutWidth());
        int seed = ScrambleRandom.nextInt();
        // 0xffffe5fa equals -6662, so key is seed XOR -6662 cut to 16 bits.
        short key = (short) ((seed | 0xffffe5fa) & (~seed | ~-6662));
        short mask = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -3263);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // key + index, added bit by bit
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character's index has key plus position subtracted from it and is then combined
            // with mask.
            codes[index] = mapper.fromIndex(IntCombiner.combine(value - sum, mask));
            index++;
        }
        String suffix = new String(codes, 0, index);
        String formatWindowWidth = widthBuilder.append(suffix).toString();
        // The same suffix is appended to both the width and the height.
        String formatWindowHeight = this.jsBridge.getLayoutHeight() + suffix;
        // new Handler() binds to the calling thread's looper, and the script runs 200 ms later
        // with the values captured here.
        new Handler().postDelayed(() -> evaluateScript(formatWindowHeight, formatWindowWidth), 200L);
    }

    private void evaluateScript(String formatWindowHeight, String formatWindowWidth) {
        WebView view = this.webView;
        // Height comes before width, so the format string's placeholders must follow that order.
        Object[] args = {formatWindowHeight, formatWindowWidth};
        view.evaluateJavascript(String.format(StringDecoder.decode("",
                (short) (SeedGenerator2.getSeed() ^ 0xffffd9d8)), args), null);
    }

    public void loadContent(String content) {
        // Loading into an activity that is already finishing is skipped.
        if (isFinishing()) {
            return;
        }
        // Math.abs(Integer.MIN_VALUE) is still negative, so the suffix can be -2147483648 in that
        // single case.
        int nextInt = Math.abs(new Random().nextInt());
        // This local shadows the baseUrl field. Appending a random number gives each load its own
        // base URL.
        String baseUrl = this.baseUrl + ButtonClickListener2.decode("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -4858)) + nextInt;
        String html = buildHtml(content, baseUrl);
        WebView view = this.webView;
        int mimeSeed = SeedGenerator2.getSeed();
        // 0xffffd079 is -12167, so mimeKey is seed XOR -12167 cut to 16 bits.
        short mimeKey = (short) ((mimeSeed | 0xffffd079) & (~mimeSeed | ~-12167));
        int[] mimeCodes = new int["".length()];
        CharCursor mimeCursor = new CharCursor("");
        int mimeIndex = 0;
        while (mimeCursor.hasNext()) {
            int codePoint = mimeCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            mimeCodes[mimeIndex] = mapper.fromIndex(IntMath.add(IntCombiner.combine(mimeKey, mimeIndex), value));
            mimeIndex = IntMath.add(mimeIndex, 1);
        }
        String mimeType = new String(mimeCodes, 0, mimeIndex);
        int encodingSeed = SeedGenerator.nextSeed();
        // 0x162 equals 354, so encodingKey is seed XOR 354. The next line is seed XOR 6869,
        // because 0x1ad5 equals 6869.
        short encodingKey = (short) ((encodingSeed | 0x162) & (~encodingSeed | ~354));
        int offsetSeed = SeedGenerator.nextSeed();
        short encodingOffset = (short) (~6869 & offsetSeed | ~offsetSeed & 0x1ad5);
        int[] encodingCodes = new int["".length()];
        CharCursor encodingCursor = new CharCursor("");
        int encodingIndex = 0;
        while (encodingCursor.hasNext()) {
            int codePoint = encodingCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Index plus key-and-position, then encodingOffset is added using the carry loop. For
            // sum 3 and offset 5, the steps give partial 6 and carry 2, then 4 and 4, then 0 and
            // 8, then 8 and 0, so the result is 8.
            int sum = IntCombiner.combine(encodingKey, encodingIndex) + value;
            int carry = encodingOffset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            encodingCodes[encodingIndex] = mapper.fromIndex(sum);
            // encodingIndex + 1, added bit by bit
            int increment = 1;
            while (increment != 0) {
                int partial = encodingIndex ^ increment;
                increment = (encodingIndex & increment) << 1;
                encodingIndex = partial;
            }
        }
        view.loadDataWithBaseURL(baseUrl, html, mimeType, new String(encodingCodes, 0, encodingIndex), "");
        // The WebView stays invisible until fadeLoading or showError changes its alpha.
        this.webView.setAlpha(0.0f);
    }

    /**
     * This method and the eight below differ only in the string resource they hand to showError.
     */
    public void showValidationError() {
        showError(R.string.nemid_js_error_validation);
    }

    public void showConnectionError() {
        showError(R.string.nemid_js_error_connection);
    }

    public void showTempBannedError() {
        showError(R.string.nemid_js_error_temp_banned);
    }

    public void showPermaBannedError() {
        showError(R.string.nemid_js_error_perma_banned);
    }

    public void showTimeoutError() {
        showError(R.string.nemid_js_error_timeout);
    }

    public void showWrongUserError() {
        showError(R.string.nemid_js_error_wrong_user);
    }

    public void showWrongAppError() {
        showError(R.string.nemid_js_error_wrong_app);
    }

    public void showOverwriteCancelledError() {
        showError(R.string.nemid_js_error_cancelled_due_overwrite);
    }

    public void showWaitingNotExpiredError() {
        showError(R.string.nemid_js_error_waiting_not_expired);
    }

    /**
     * Does nothing when the activity is inactive. Otherwise the loading and web views fade out
     * over 400 ms, and the error view fades in after a 400 ms delay so the two animations do not
     * overlap. The label text is set at once.
     */
    public void showError(int labelResolver) {
        if (!this.active) {
            return;
        }
        this.loadingView.animate().alpha(0.0f).setDuration(400L).withEndAction(() -> hideLoading()).start();
        this.webView.animate().alpha(0.0f).setDuration(400L).start();
        this.errorView.animate().alpha(1.0f).setDuration(400L).setStartDelay(400L).withStartAction(new ViewRefreshTask(this)).start();
        this.errorLabel.setText(labelResolver);
    }

    private void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
    }

    private void showErrorView() {
        this.errorView.setVisibility(View.VISIBLE);
        this.errorView.setAlpha(0.0f);
    }

    /**
     * With true, the loading view goes to alpha 1 and stays visible while the web view goes to
     * alpha 0. With false, the reverse happens. requestKeyboard passes false, which reveals the
     * page and removes the loading view when the animation ends.
     */
    public void fadeLoading(boolean keyboardVisible) {
        if (!this.active) {
            return;
        }
        this.loadingView.animate().alpha(keyboardVisible ? 1.0f : 0.0f).setDuration(400L).withStartAction(new DelayedStart(this, keyboardVisible)).withEndAction(() -> setLoadingVisible(keyboardVisible))
                .start();
        this.webView.animate().alpha(keyboardVisible ? 0.0f : 1.0f).setDuration(400L).withStartAction(new WebViewVisibilityTask(this, keyboardVisible))
                .withEndAction(new BooleanCallRunnable(this, keyboardVisible)).start();
    }

    private void setLoadingHidden(boolean keyboardVisible) {
        // Inverted: false makes the loading view visible, and true removes it.
        this.loadingView.setVisibility(!keyboardVisible ? View.VISIBLE : View.GONE);
    }

    private void setLoadingVisible(boolean state) {
        this.loadingView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void setWebViewVisibility(boolean state) {
        this.webView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void setWebViewHidden(boolean state) {
        // Inverted like setLoadingHidden: false shows the WebView.
        this.webView.setVisibility(!state ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills a format template with baseUrl first and content second.
     */
    public static String formatPageUrl(String content, String baseUrl) {
        Object[] args = {baseUrl, content};
        String formatted = String.format(PassportWebViewClient.decode("",
                (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 11553)), args);
        String unused = DispatchTask.decode("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -20661), (short) (SeedGenerator2.getSeed() ^ 0xffffbea8)) + baseUrl;
        return formatted;
    }

    public String buildHtml(String content, String pageUrl) {
        // Uses the baseUrl field, not the randomized pageUrl. pageUrl is passed separately as the
        // fourth template argument.
        String formattedPage = formatPageUrl(content, this.baseUrl);
        StringBuilder widthBuilder = new StringBuilder().append(this.jsBridge.getLayoutWidth());
        short key = (short) BitOps3.xor(SeedGenerator.nextSeed(), 2893);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromIndex(IntCombiner.combine(key + index, mapper.toIndex(codePoint)));
            index = IntMath.add(index, 1);
        }
        String suffix = new String(codes, 0, index);
        String width = widthBuilder.append(suffix).toString();
        String height = this.jsBridge.getLayoutHeight() + suffix;
        // The template must take five arguments in this order: a fixed string, width, height,
        // pageUrl, and the formatted page.
        Object[] args = {AnimatedCollapse.decode("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -6516), (short) BitOps3.xor(SeedGenerator2.getSeed(), -3285)), width, height, pageUrl, formattedPage};
        int templateSeed = SeedGenerator.nextSeed();
        short templateKey = (short) ((templateSeed | 0x3f4f) & (~templateSeed | ~16207));
        int[] templateCodes = new int[""
                .length()];
        CharCursor templateCursor = new CharCursor("");
        int templateIndex = 0;
        while (templateCursor.hasNext()) {
            int codePoint = templateCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            templateCodes[templateIndex] = mapper.fromIndex(IntCombiner.combine(IntMixer.mix(IntCombiner.combine(templateKey, templateKey), templateIndex), value));
            // (i&1)+(i|1) equals i+1, because a+b equals (a&b)+(a|b). For example, i=2 gives
            // 0+3=3.
            templateIndex = (templateIndex & 1) + (templateIndex | 1);
        }
        return String.format(new String(templateCodes, 0, templateIndex), args);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * The intent string is built from a key and offset that come from the cached seed.
     */
    public void openNextActivity() {
        Context app = getApplicationContext();
        short key = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -27049);
        short offset = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -1672);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint) - IntMixer.mix(key, index);
            // (value & offset) + (value | offset) equals value + offset.
            codes[index] = mapper.fromIndex((value & offset) + (value | offset));
            // index + 1, added bit by bit
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // The next activity is started before finish, so finish's cookie clearing and transition
        // come after the launch is queued.
        startActivity(ErrorActivity.newIntent(app, new String(codes, 0, index)));
        finish();
        // Set after finish, so this right-to-left slide replaces the pair chosen inside finish.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller receives RESULT_CANCELED with an empty
        // intent.
        setResult(RESULT_CANCELED, new Intent());
        destroyWebView();
        finish();
        super.onBackPressed();
    }

    private void destroyWebView() {
        // Stops loading, detaches the WebView from its parent and destroys it. Any exception is
        // swallowed, including one from a second call after webView is already null.
        try {
            this.webView.stopLoading();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        } catch (Exception ignored) {
        }
    }

    public void showKeyboard() {
        // The service name is computed at runtime. A null result skips both keyboard calls.
        InputMethodManager imm = (InputMethodManager) getSystemService(ReflectiveCounter.decode("",
                (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 12737)));
        if (imm != null) {
            imm.restartInput(this.webView);
        }
        if (this.layoutListener != null) {
            // The listener is detached before the keyboard is requested.
            this.webView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        if (imm != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(this.webView, 1);
        }
    }

    private void truncateForLog(String value) {
        int length = value.length();
        // Text of 2000 characters or fewer is left alone. Longer text is cut to its first 1000
        // characters, a separator, a marker, the separator again, and its last 1000 characters.
        if (length > 2000) {
            StringBuilder builder = new StringBuilder().append(value.substring(0, 1000));
            short key = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 12897);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int mapped = mapper.toIndex(codePoint);
                // key + key, added bit by bit
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each index has a value subtracted from it: 2·key plus key, combined with the
                // position.
                codes[index] = mapper.fromIndex(mapped - IntCombiner.combine(sum + key, index));
                index = IntMath.add(index, 1);
            }
            String separator = new String(codes, 0, index);
            builder.append(separator)
                    .append(ButtonClickListener2.decode("",
                    (short) BitOps3.xor(ScrambleRandom.nextInt(), -31478))).append(separator).append(value.substring(length - 1000)).toString();
        }
    }

    public static void clearCookies(Context context) {
        // From API 21, both removals are asynchronous with no callback. Older devices wrap the
        // removal in a CookieSyncManager session and force a sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
            syncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            syncManager.stopSync();
            syncManager.sync();
        }
    }

    @Override
    public void finish() {
        super.finish();
        clearCookies(this);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * This method and the four wrappers below expose private view helpers to callers outside the
     * class.
     */
    public void setWebViewHiddenState(boolean state) {
        setWebViewHidden(state);
    }

    public void setWebViewShown(boolean state) {
        setWebViewVisibility(state);
    }

    public void showErrorState() {
        showErrorView();
    }

    public void setLoadingHiddenState(boolean state) {
        setLoadingHidden(state);
    }

    public void onCloseClickedPublic(View view) {
        onCloseClicked(view);
    }

    static {
        // Computed once at class load from a seed. TAG is always "NemidView".
        int seed = SeedGenerator2.getSeed();
        PREFIX = ErrorConsumer.decode("", (short) ((seed | 0xffffa7f0) & (~seed | ~-22544)),
                (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -18085));
        TAG = NemidView.class.getSimpleName();
    }

    /**
     * Inner class, so each instance holds its activity and can reach its fields.
     */
    public class CustomJavaScriptInterface {

        public CustomJavaScriptInterface() {
        }

        public CustomJavaScriptInterface(ThresholdCheck marker) {
            this();
        }

        @JavascriptInterface
        public void getResponse(String response) {
            NemidView.this.responseListener.requestLogin(response);
        }

        @JavascriptInterface
        public void requestKeyboard() {
            // A request from the page is ignored when the activity is inactive.
            if (!NemidView.isReady(NemidView.this)) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // The fade starts on the main thread, and the keyboard is shown 400 ms later, matching
            // the fade length.
            handler.post(this::hideLoadingAfterKeyboard);
            handler.postDelayed(NemidView.this::showKeyboard, 400L);
        }

        public void hideLoadingAfterKeyboard() {
            NemidView.this.fadeLoading(false);
        }
    }
}
