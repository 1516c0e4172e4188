/*
 * Drives a startup screen using a session store and a logger. setActivity must be called first, or
 * begin, retry and completeLogin throw NullPointerException. begin runs a FactoryRunnable through
 * the activity's runAuthenticated, completeLogin resets the store's key and goes back, and retry
 * disables the store and handles an IntegrityException.
 */
package app.passport;

import android.content.Intent;

public class StartupFlow {

    public final Guard sessionStore;

    public final Logger navigator;

    public BiometricSignupActivity activity;

    public StartupFlow(Guard sessionStore, Logger navigator) {
        this.sessionStore = sessionStore;
        this.navigator = navigator;
    }

    public void setActivity(BiometricSignupActivity v) {
        this.activity = v;
    }

    public void begin() throws IntegrityException {
        activity.runAuthenticated(new FactoryRunnable(this));
    }

    // If verification fails, logs it and opens the decoded address; the activity is closed in both cases.
    private void handleFailure() {
        try {
            this.sessionStore.disable();
        } catch (IntegrityException ex) {
            Logger logger = this.navigator;
            int seed = SeedGenerator.nextSeed();
            String tag = TextDecoder.decode("", (short) (~28859 & seed | ~seed & 0x70bb),
                    (short) SeedMask.mask(SeedGenerator.nextSeed(), 18801));
            short key = (short) SeedMix.mix(SeedGenerator2.getSeed(), -26653);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each output character combines the key twice, its index and the input code value
                // through IntAdd.
                chars[i] = codec.fromValue(IntAdd.add(IntAdd.add(IntAdd.add(key, key), i), value));
                i = IntAdd.add(i, 1);
            }
            logger.debug(tag, new String(chars, 0, i));
            this.openUrl(ClickForwarder.transform("", (short) SeedMask.mask(SeedGenerator2.getSeed(), -16864),
                    (short) (SeedGenerator2.getSeed() ^ 0xfffff333)));
        }
        // Runs after a successful disable or a handled IntegrityException; any other exception
        // from disable propagates and skips it.
        this.activity.navigateBack();
    }

    public void openUrl(String originAuthenticationUrl) {
        // Builds an ErrorActivity intent from the application context and the given URL and starts
        // it from the current activity.
        this.activity.startActivity(ErrorActivity.newIntent(this.activity.getApplicationContext(), originAuthenticationUrl));
    }

    public void completeLogin() {
        this.sessionStore.resetKey();
        this.activity.navigateBack();
    }

    public static void setCallback(ListingActivity listingActivity, ReaderCallback callback) {
        // Stores the callback in the listing activity's pendingController field.
        listingActivity.pendingController = callback;
    }

    public void retry() {
        this.handleFailure();
    }
}
