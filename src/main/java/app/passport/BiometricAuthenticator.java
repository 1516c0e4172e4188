/*
 * Implements Guard with the AndroidX BiometricPrompt. The prompt is shown with a Cipher from a
 * KeystoreCipher, and its success, failure and error callbacks run Runnables stored on this
 * object. attach must supply the context, activity and main-thread executor before authenticate is
 * called, because showPrompt reads all three. Biometrics count as enabled only when a boolean
 * preference is true, BiometricManager reports success and a cipher exists. disable and resetKey
 * write that preference, and resetKey also deletes a keystore entry. Preference keys and log
 * labels are computed at run time by character loops over seed-derived offsets.
 */
package app.passport;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import dk.velsator.mobilekey.everyone.R;

import io.tpa.tpalib.TPA;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public class BiometricAuthenticator extends BiometricPrompt.AuthenticationCallback implements Guard {
    public static final String KEY_ALIAS;
    public static final String PROMPT_KEY;
    public static final String STORE_KEY;
    public final KeyguardManager keyguardManager;
    public final SharedPreferences preferences;
    public FragmentActivity activity;
    public Context context;
    public Executor executor;
    /**
     * Set by authenticate and run without a null check on success; failureAction and errorAction
     * are null-checked before use.
     */
    public Runnable successAction;
    public Runnable failureAction;
    public Runnable errorAction;
    public BiometricPrompt prompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public Logger callback;
    /**
     * Built and initialized in the constructor; the enablement checks initialize it again before
     * reading the cipher.
     */
    public KeystoreCipher cipherHolder;
    /**
     * When true, the prompt uses the activation title and cancel text instead of the PIN-fallback
     * texts.
     */
    public Boolean activating = false;

    static {
        // The three constants are computed once at class load from the seed functions.
        int seed = KeySeed.value();
        KEY_ALIAS = TextDecoder.decode("", (short) ~(seed ^ 0x4b94));
        short first = (short) SeedMixer.mix(KeySeed.value(), -22612);
        int secondSeed = KeySeed.value();
        PROMPT_KEY = PairKeyDecoder.decode("", first, (short) ~(secondSeed ^ 0x2694));
        STORE_KEY = StringUnmasker.unmask("", (short) (ScrambleRandom.nextInt() ^ 0xffff82b4));
    }

    public BiometricAuthenticator(KeyguardManager keyguardManager, SharedPreferences preferences, Logger callback) {
        this.keyguardManager = keyguardManager;
        this.preferences = preferences;
        this.callback = callback;
        cipherHolder = new KeystoreCipher(callback);
        // Initializing here means getCipher can be queried without any call to attach.
        cipherHolder.initialize();
    }

    @Override
    public void attach(Context context, FragmentActivity activity) {
        // The main executor makes BiometricPrompt deliver the callbacks below on the main thread.
        this.executor = ContextCompat.getMainExecutor(context);
        this.context = context;
        this.activity = activity;
    }


    private void showPrompt() throws IntegrityException {
        // A new prompt is built on each call and kept in the field so cancel can reach it.
        prompt = new BiometricPrompt(activity, executor, this);
        String negative = context.getResources().getString(R.string.biometrics_with_pin);
        String title = context.getResources().getString(R.string.biometrics_title);

        // Activating swaps both the negative button text and the title, never just one.
        if(activating) {
            negative = context.getResources().getString(R.string.biometric_cancel);
            title = context.getResources().getString(R.string.biometric_title_activate);
        }

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        promptInfo = builder.setTitle(title)
                .setNegativeButtonText(negative)
                .build();
        Cipher cipher = cipherHolder.getCipher();
        BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
        // With no cipher from the holder the prompt is never shown, and IntegrityException reaches
        // the caller of authenticate.
        if (cipher == null) {
            throw new IntegrityException();
        }
        prompt.authenticate(promptInfo, crypto);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        successAction.run();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // Log text is the error string, a computed separator, then the numeric code; for example
        // errString "Canceled" with code 10 gives "Canceled", the separator, then "10".
        StringBuilder message = new StringBuilder().append((Object) errString);
        // decode the separator placed between the error text and the code
        int mask = MaskSeed.value();
        short key = (short) (mask ^ 0x3f12);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character code is shifted down by Adder.add(key, index), so equal input
            // characters at different positions yield different outputs.
            codes[length] = codec.fromCode(codec.toCode(ch) - Adder.add(key, length));
            length++;
        }
        String text = message.append(new String(codes, 0, length)).append(errorCode).toString();
        // decode the label passed to the logger
        short labelKey = (short) SeedFolder.fold(MaskSeed.value(), 26683);
        int labelMask = MaskSeed.value();
        short labelOffset = (short) (labelMask ^ 0x5283);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Same per-character shift as above, with labelOffset also subtracted.
            labelCodes[labelLength] = codec.fromCode(codec.toCode(ch) - Adder.add(labelKey, labelLength) - labelOffset);
            labelLength++;
        }
        // The error is logged before errorAction runs, so the log entry exists even when no action
        // is set.
        callback.debug(new String(labelCodes, 0, labelLength), text);
        if (errorAction != null) {
            errorAction.run();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A failed attempt (an unrecognised biometric) only runs failureAction; the prompt is left
        // as it is.
        if (failureAction != null) {
            failureAction.run();
        }

    }

    @Override
    public boolean isBiometricEnabled() {
        // Re-initializing lets the cipher check below reflect the current keystore state.
        cipherHolder.initialize();
        // decode the preference key
        short key = (short) SeedBlender.blend(MaskSeed.value(), 4977);
        short offset = (short) SeedMixer.mix(MaskSeed.value(), 18312);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - Adder.add(key, length) + offset);
            length = Adder.add(length, 1);
        }
        // Short-circuit order: when the preference is false, BiometricManager and the cipher are
        // not consulted. canAuthenticate2 uses the context from attach.
        return preferences.getBoolean(new String(codes, 0, length), false) && canAuthenticate2() && cipherHolder.getCipher() != null;
    }

    @Override
    public boolean isEnabledFor(Context context) {
        cipherHolder.initialize();
        // decode the preference key
        short key = (short) SeedBlender.blend(KeySeed.value(), -29465);
        short offset = (short) SeedBlender.blend(KeySeed.value(), -13217);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
            length++;
        }
        // Same test as isBiometricEnabled but with the passed context, so it works before attach.
        return preferences.getBoolean(new String(codes, 0, length), false) && canUseBiometrics(context) && cipherHolder.getCipher() != null;
    }

    public boolean canAuthenticate2() {
        try {
            // Needs attach to have set context; any exception is reported to TPA as non-fatal and
            // treated as unavailable.
            return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        } catch (Exception e) {
            short key = (short) SeedFolder.fold(ShiftSeed.value(), -25492);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - Adder.add(key + key, length));
                length++;
            }
            TPA.reportNonFatalIssue(e, new String(codes, 0, length));
            return false;
        }
    }

    @Override
    public boolean canUseBiometrics(Context context) {
        // Unlike canAuthenticate2, nothing is caught here, so exceptions reach the caller.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public void disable() throws IntegrityException {
        try {
            // If ensureKey throws IntegrityException, the preference is not touched and only a
            // warning is logged.
            cipherHolder.ensureKey();
            SharedPreferences.Editor editor = preferences.edit();
            // decode the preference key
            int seed = KeySeed.value();
            short key = (short) ~(seed ^ 0x5e11);
            short offset = (short) SeedFolder.fold(KeySeed.value(), -3490);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.fromCode(IntAdder.add(IntAdder.add(key, length), codec.toCode(ch)) + offset);
                length++;
            }
            // Writes true, and commit writes it synchronously before the method returns.
            editor.putBoolean(new String(codes, 0, length), true).commit();
        } catch (IntegrityException e) {
            int mask = MaskSeed.value();
            short key = (short) (mask ^ 0x3894);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int doubled = IntCombiner.combine(key, key);
                codes[length] = codec.fromCode(IntCombiner.combine(doubled + length, codec.toCode(ch)));
                length = IntAdder.add(length, 1);
            }
            String first = new String(codes, 0, length);
            short secondKey = (short) SeedFolder.fold(MaskSeed.value(), 4532);
            short secondOffset = (short) SeedFolder.fold(MaskSeed.value(), 11985);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.of(ch);
                secondCodes[secondLength] = codec.fromCode(IntCombiner.combine(codec.toCode(ch) - IntCombiner.combine(secondKey, secondLength), secondOffset));
                secondLength++;
            }
            callback.warn(first, new String(secondCodes, 0, secondLength));
        }
    }

    @Override
    public void resetKey() {
        try {
            KeyStore keyStore = cipherHolder.getKeyStore();
            int mask = MaskSeed.value();
            // The alias is computed from MaskSeed; a KeyStoreException is logged and does not stop
            // the preference write below.
            keyStore.deleteEntry(LiteralDecoder.decode("", (short) (mask ^ 0x7881)));
        } catch (KeyStoreException e) {
            callback.debugException(StringRevealer.reveal("", (short) SeedMixer.mix(ScrambleRandom.nextInt(), -24001)), e);
        }
        SharedPreferences.Editor editor = preferences.edit();
        // decode the preference key
        short key = (short) SeedFolder.fold(ScrambleRandom.nextInt(), -28440);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(IntAdder.add(key + length, codec.toCode(ch)));
            length = IntAdder.add(length, 1);
        }
        // apply writes asynchronously, unlike the commit used in disable.
        editor.putBoolean(new String(codes, 0, length), false).apply();
    }

    @Override
    public void authenticate(Runnable successAction) throws IntegrityException {
        this.successAction = successAction;
        showPrompt();
    }

    public void cancel() {
        // Valid only after showPrompt has created a prompt; before that the field is null.
        prompt.cancelAuthentication();
    }

    @Override
    public void setActivating(Boolean activating) {
        // Read by showPrompt, so it must be set before authenticate to affect the next prompt's
        // texts.
        this.activating = activating;
    }
}
