/*
 * Drives the options screen for the chip session. Once a screen is attached, it pushes biometric,
 * lock, notification and serial state into it and forwards user actions to the stores. clearAll
 * wipes the session lock, cache, card config, key and shared preferences in that order. It then
 * posts one outcome runnable to the main thread, which calls back into resetSession or
 * abortSession and from there into the screen.
 */
package app.passport;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ChipSessionController {
    public final Toggleable sessionRepo;
    public final AuthClient dataStore;
    public final SessionStore sessionStore;
    public final ReaderCallback keyStore;
    public final KeyValueStore cardConfig;
    public final KeyActivationState cache;
    public final SharedPreferences preferences;
    public final Callback nfcAdapter;
    public final Guard cardProvider;
    /**
     * Null until attachCard runs, so every method that touches the screen needs attachCard first
     * or throws NullPointerException.
     */
    public OptionsActivity card;

    public ChipSessionController(Toggleable sessionRepo,
                                 AuthClient dataStore,
                                 SessionStore sessionStore,
                                 ReaderCallback keyStore,
                                 KeyValueStore cardConfig,
                                 KeyActivationState cache,
                                 SharedPreferences preferences,
                                 Callback nfcAdapter,
                                 Guard cardProvider) {
        this.sessionRepo = sessionRepo;
        this.dataStore = dataStore;
        this.keyStore = keyStore;
        this.cardConfig = cardConfig;
        this.cache = cache;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        this.nfcAdapter = nfcAdapter;
        this.cardProvider = cardProvider;
    }

    /**
     * Stores the screen and fills it from the current biometric capability, lock-in-background
     * flag and protocol version.
     */
    public void attachCard(OptionsActivity card) {
        this.card = card;
        card.setBiometricState(cardProvider.canUseBiometrics(card), cardProvider.isBiometricEnabled());
        card.setLockBackgroundChecked(sessionRepo.isEnabled());
        card.setSerialNumber(dataStore.getProtocolVersion());
    }

    public static void setPreferences(SignupPinActivity holder, SharedPreferences preferences) {
        holder.preferences = preferences;
    }

    /**
     * Re-reads biometric and notification state, for use after the user may have changed settings
     * elsewhere.
     */
    public void refreshCardState() {
        card.setBiometricState(cardProvider.canUseBiometrics(card), cardProvider.isBiometricEnabled());
        card.setNotificationsVisible(nfcAdapter.isEnabled());
    }

    public void cancelSession() {
        card.openAppLockSetup();
    }

    public void setNfcEnabled(boolean enable) {
        sessionRepo.setActive(enable);
    }

    /**
     * The screen is updated on the calling thread, while LaunchRunnable runs on a new background
     * thread.
     */
    public void startSession() {
        card.hideSignOutProgress();

        new Thread(new LaunchRunnable(this)).start();
    }

    private void resetCard() {
        card.openLoginScreen();
    }

    /**
     * The steps run in order and stop at the first exception. A failure in cardProvider.resetKey
     * therefore leaves preferences uncleared, and only the matching error runnable is posted.
     */
    private void clearAll() {
        Runnable uiCallback;
        try {
            sessionStore.lock();
            cache.clear();
            cardConfig.reset();
            cardProvider.resetKey();
            preferences.edit().clear().apply();

            uiCallback = new SessionStartRunnable(this);
        } catch (ApkPathLookup auth) {
            uiCallback = new StreamOpenRunnable(this);
        } catch (KeyInitException generic) {
            uiCallback = new RunnableAdapter(this);
        }
        // Posting to the main looper keeps the screen updates on the UI thread even when this runs
        // on a background thread.
        new Handler(Looper.getMainLooper()).post(uiCallback);
    }

    private void abortCard() {
        card.showNoConnectionError();
    }

    private void stopCard() {
        card.showTechnicalError();
    }

    public void stopCardSession() {
        stopCard();
    }

    public void clearSessionData() {
        clearAll();
    }

    public void abortSession() {
        abortCard();
    }

    public void resetSession() {
        resetCard();
    }
}
