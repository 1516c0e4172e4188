/*
 * A WebView that lets page script choose the soft keyboard type, then applies that choice when an
 * input method connects. Script calls setKeyboardType on a bridge object registered under a
 * computed name. That call decodes Base64 text, looks for two computed markers and records an
 * input type in pendingInputType. onCreateInputConnection later applies and clears that value,
 * either on the stock connection or, on releases below 5.1 that fail a version check, on a
 * DelKeyInputConnection with a manufacturer-dependent rule. Setup also turns off caching and
 * cookies, and every log text and name is built at run time by a per-character shifting loop keyed
 * from the seed helpers.
 */
package app.passport;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;

public class KeyboardWebView extends WebView {
    /**
     * Computed once, in the static block below.
     */
    public static final String jsInterfaceName;
    public Context context;
    /**
     * Not assigned anywhere in this class, yet every debug line here goes through it, so it must
     * be set before the bridge or the input-connection method runs.
     */
    public Logger messenger;
    /**
     * The input type requested by page script, held until the next input connection, with 0
     * meaning no request. Only 3 or 225 are ever written here, and onCreateInputConnection resets
     * it to 0 after applying it.
     */
    public int pendingInputType = 0;

    static {
        // The key comes from one seed call and the offset from a second. Each code point is
        // lowered by (key & count) + (key | count), which equals key + count, and then by the
        // offset.
        int seed = SeedGenerator2.getSeed();
        // Since ~-9920 is 0x26bf, this expression equals ~(seed ^ 0x26bf), cut to 16 bits.
        short key = (short) (~-9920 & seed | ~seed & ~0x26bf);
        short offset = (short) BitOps.xor(SeedGenerator2.getSeed(), -30105);
        // The array is sized to the source length because the loop writes exactly one code per
        // source character.
        int[] codes = new int["".length()];
        StringCursor chars = new StringCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.encode(codec.decode(ch) - ((key & count) + (key | count)) - offset);
            count = IntArithmetic.add(count, 1);
        }
        jsInterfaceName = new String(codes, 0, count);
    }

    public class CustomJavaScriptInterfaceWebview {
        public CustomJavaScriptInterfaceWebview() {
        }

        @JavascriptInterface
        public void setKeyboardType(String scriptValueBase64) {
            String TAG = TagDecoder.decode("", (short) BitOps2.xor(ScrambleRandom.nextInt(), -17520));
            boolean numberType = false;
            boolean alphaType = false;
            try {
                // The charset name is computed too. An unknown name throws
                // UnsupportedEncodingException, and a bad Base64 string also throws, so both end
                // in the catch block.
                String decoded = new String(Base64Text.decode(scriptValueBase64), ButtonClickListener2.decryptString("", (short) (BitOps3.xor(ScrambleRandom.nextInt(), -1701))));
                int seed = SeedGenerator2.getSeed();
                short key = (short) (~-4537 & seed | ~seed & ~0x11b8);
                int[] codes = new int["".length()];
                StringCursor chars = new StringCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // (mixed & value) + (mixed | value) equals mixed + value, so each code point
                    // is raised by key + count. The inner loop adds 1 to count through xor and a
                    // shifted carry.
                    int mixed = IntArithmetic.add(key, count);
                    codes[count] = codec.encode((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int next = count ^ carry;
                        carry = (count & carry) << 1;
                        count = next;
                    }
                }
                // The test runs on the upper-cased text, so a marker whose computed form contains
                // lower-case letters can never match.
                numberType = decoded.toUpperCase(Locale.ENGLISH).contains(new String(codes, 0, count));
                alphaType = decoded.toUpperCase(Locale.ENGLISH).contains(AnimatedCollapse.transformText("",
                        (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -26998), (short) BitOps.xor(SeedGenerator3.getCachedSeed(), -23598)));
                // Logs a computed prefix followed by the decoded text. The catch branch logs only
                // a computed message and does not log the exception.
                Logger logger = KeyboardWebView.this.messenger;
                StringBuilder sb = new StringBuilder();
                logger.debug(TAG, sb.append(LabelDecoder.decode("", (short) BitOps.xor(SeedGenerator2.getSeed(), -16403))).append(decoded).toString());
            } catch (Exception e) {
                Logger logger = KeyboardWebView.this.messenger;
                short key = (short) BitOps2.xor(SeedGenerator.nextSeed(), 11979);
                int seed = SeedGenerator.nextSeed();
                logger.debug(TAG, MessageDecoder.decode("", key, (short) ((seed | 0x35d9) & (~seed | ~13785))));
            }
            // The first marker takes priority when both are present.
            if (numberType) {
                Logger logger = KeyboardWebView.this.messenger;
                short key = (short) (SeedGenerator2.getSeed() ^ 0xffff8a48);
                short offset = (short) BitOps.xor(SeedGenerator2.getSeed(), -31659);
                int[] codes = new int["".length()];
                StringCursor chars = new StringCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.encode((key & count) + (key | count) + codec.decode(ch) - offset);
                    count = IntOps.add(count, 1);
                }
                logger.debug(TAG, new String(codes, 0, count));
                KeyboardWebView.this.pendingInputType = 3;
            } else if (alphaType) {
                KeyboardWebView.this.pendingInputType = 225;
            } else {
                Logger logger = KeyboardWebView.this.messenger;
                short key = (short) BitOps.xor(SeedGenerator2.getSeed(), -10841);
                int[] codes = new int["".length()];
                StringCursor chars = new StringCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.encode(codec.decode(ch) - IntArithmetic.add(key, count));
                    count = IntArithmetic.add(count, 1);
                }
                logger.debug(TAG, new String(codes, 0, count));
            }
        }
    }

    /**
     * All three constructors call super first and then the same setup, so every instance gets the
     * bridge and the cache and cookie settings.
     */
    public KeyboardWebView(Context context) {
        super(context);
        setup(context);
    }

    public KeyboardWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public KeyboardWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * The application context must be a MobileKeyApp, or the cast below throws ClassCastException.
     * After the bridge is registered, this view is passed to the app component's register call.
     */
    private void setup(Context context) {
        this.context = context;
        CustomJavaScriptInterfaceWebview bridge = new CustomJavaScriptInterfaceWebview();
        short key = (short) BitOps3.xor(SeedGenerator.nextSeed(), 6116);
        int[] codes = new int["".length()];
        StringCursor chars = new StringCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by a value that IntOps.add builds from the key, the key
            // again and the index.
            codes[count] = codec.encode(codec.decode(ch) - IntOps.add(IntOps.add(key, key), count));
            count = IntOps.add(count, 1);
        }
        // The bridge is added in the constructor, before this view has loaded anything, so it is
        // already present on the first page that script runs in.
        addJavascriptInterface(bridge, new String(codes, 0, count));
        ((MobileKeyApp) context.getApplicationContext()).getAppComponent().register(this);
        WebSettings settings = getSettings();
        // Caching is turned off and the existing cache, including its disk files, is cleared, so
        // pages are not served from a stored copy.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        clearCache(true);
        setWebChromeClient(new ConsoleChromeClient(this));
        // CookieSyncManager is created before CookieManager is used. CookieManager is
        // process-wide, so removing all cookies and refusing new ones affects every WebView in the
        // app.
        CookieSyncManager.createInstance(context);
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookie();
        cm.setAcceptCookie(false);
    }

    /**
     * Returns true only when the SDK level is below 22 (Android 5.1) and the release string
     * differs from a computed value. On 22 and above it always returns false.
     */
    private boolean isOldAndroid() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            String release = Build.VERSION.RELEASE;
            short key = (short) BitOps.xor(SeedGenerator.nextSeed(), 324);
            int[] codes = new int["".length()];
            StringCursor chars = new StringCursor("");
            int count = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                // The carry loop adds key once more to IntArithmetic.add(key, key), and each code
                // point is then lowered by that sum plus the index.
                int sum = IntArithmetic.add(key, key);
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[count] = codec.encode(value - (sum + count));
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            if (!release.equals(new String(codes, 0, count))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires isOldAndroid to be true and the manufacturer name, lower-cased in the English
     * locale, not to contain a computed string. It is only called from the old-release branch, so
     * isOldAndroid runs twice on that path.
     */
    private boolean isFaultyDevice() {
        return isOldAndroid() && !Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains(ButtonClickListener2.decryptString("", (short) (SeedGenerator.nextSeed() ^ 19908)));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        boolean oldAndroid = isOldAndroid();
        int seed = SeedGenerator3.getCachedSeed();
        short key = (short) (~-10565 & seed | ~seed & ~0x2944);
        int[] codes = new int["".length()];
        StringCursor chars = new StringCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The loop adds value into key + count through xor and a shifted carry, so each code
            // point is raised by key plus its index.
            int sum = IntOps.add(key, count);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[count] = codec.encode(sum);
            int step = 1;
            while (step != 0) {
                int next = count ^ step;
                step = (count & step) << 1;
                count = next;
            }
        }
        String pendingMessage = new String(codes, 0, count);
        short tagKey = (short) BitOps.xor(SeedGenerator3.getCachedSeed(), -4088);
        int tagSeed = SeedGenerator3.getCachedSeed();
        // The second key expression equals tagSeed ^ 0xffffbabf before it is cut to a short.
        String TAG = AnimatedCollapse.transformText("", tagKey, (short) ((tagSeed | 0xffffbabf) & (~tagSeed | ~-17729)));
        if (oldAndroid) {
            // super.onCreateInputConnection is never called on this path, so outAttrs carries only
            // the fields set below.
            InputConnection connection = new DelKeyInputConnection(this, false);
            outAttrs.actionLabel = null;
            if (isFaultyDevice()) {
                // A pending type is applied once and then cleared, so a later connection with no
                // new script call keeps the default inputType.
                if (this.pendingInputType != 0) {
                    this.messenger.debug(TAG, pendingMessage + this.pendingInputType);
                    outAttrs.inputType = this.pendingInputType;
                    this.pendingInputType = 0;
                }
            } else {
                // Non-faulty old devices ignore pendingInputType and always get 225. The field is
                // not cleared here, so any request stays pending.
                outAttrs.inputType = 225;
                Logger logger = this.messenger;
                StringBuilder sb = new StringBuilder();
                short messageKey = (short) BitOps.xor(SeedGenerator2.getSeed(), -1966);
                int[] messageCodes = new int["".length()];
                StringCursor messageChars = new StringCursor("");
                int messageCount = 0;
                while (messageChars.hasNext()) {
                    int ch = messageChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // (k & k) + (k | k) equals 2k, so each code point is raised by twice
                    // messageKey plus the index.
                    int doubled = (messageKey & messageKey) + (messageKey | messageKey);
                    messageCodes[messageCount] = codec.encode(IntOps.add((doubled & messageCount) + (doubled | messageCount), value));
                    messageCount = IntOps.add(messageCount, 1);
                }
                logger.debug(TAG, sb.append(new String(messageCodes, 0, messageCount)).append(outAttrs.inputType).toString());
            }
            outAttrs.imeOptions = 6;
            return connection;
        } else {
            // The stock connection is built first, so the pending type can then override the
            // inputType it set.
            InputConnection connection2 = super.onCreateInputConnection(outAttrs);
            if (this.pendingInputType != 0) {
                this.messenger.debug(TAG, pendingMessage + this.pendingInputType);
                outAttrs.inputType = this.pendingInputType;
                this.pendingInputType = 0;
            }
            Logger logger = this.messenger;
            StringBuilder sb = new StringBuilder();
            short messageKey = (short) BitOps.xor(ScrambleRandom.nextInt(), -26062);
            short messageOffset = (short) BitOps.xor(ScrambleRandom.nextInt(), -6496);
            int[] messageCodes = new int["".length()];
            StringCursor messageChars = new StringCursor("");
            int messageCount = 0;
            while (messageChars.hasNext()) {
                int ch = messageChars.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is lowered by messageKey plus the index and then has
                // messageOffset added through IntArithmetic.add.
                messageCodes[messageCount] = codec.encode(IntArithmetic.add(codec.decode(ch) - (messageKey + messageCount), messageOffset));
                messageCount++;
            }
            // This runs after the reset above, so it logs 0 whenever a pending type was just
            // applied.
            logger.debug(TAG, sb.append(new String(messageCodes, 0, messageCount)).append(this.pendingInputType).toString());
            return connection2;
        }
    }
}
