/*
 * Collects PIN digits for a PinEntryActivity and checks the complete PIN away from the main
 * thread. appendDigit adds digits until PinEntry.PIN_LENGTH is reached, then a worker thread asks
 * the store whether it holds the input and posts either PinAcceptedTask or a reset back to the
 * main looper. setListener must be called before any call that touches view.
 */
package app.passport;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Provider;

public class PinVerificationController {
    public PinEntryActivity view;
    public String input = "";
    public final KeyValueStore store;
    public final ReaderCallback prefs;
    public final Guard tracker;

    public PinVerificationController(KeyValueStore store, ReaderCallback prefs, Guard tracker) {
        this.store = store;
        this.prefs = prefs;
        this.tracker = tracker;
    }

    public static CmProviderFactory create(Provider provider) {
        return new CmProviderFactory(provider);
    }

    public void setListener(PinEntryActivity view) {
        this.view = view;
    }

    public void appendDigit(int n) {
        if (input.length() < PinEntry.PIN_LENGTH) {
            // Concatenation appends the decimal text of n, so a value of 10 or more would add more
            // than one character.
            input = String.valueOf(input + n);
            view.onPinDigitsChanged(input);
            if (input.length() >= PinEntry.PIN_LENGTH) {
                view.setNumpadEnabled(true);
                // The store lookup runs on a new thread; its outcome comes back through a
                // main-looper Handler, so view updates still happen on the UI thread.
                new Thread(() -> this.submitPin()).start();
            }
        }
    }

    private void submitPin() {
        Runnable Task;
        // If submission is refused or the store has no such value, the input is reset; otherwise
        // PinAcceptedTask runs.
        if (!canSubmit() || !checkResult(store.hasValue(input))) {
            Task = () -> this.clearInput();
        } else {
            Task = new PinAcceptedTask(this);
        }
        new Handler(Looper.getMainLooper()).post(Task);
    }

    /**
     * Empties the input, updates the view and then shows the invalid-PIN message through close().
     */
    private void clearInput() {
        input = "";
        view.setNumpadEnabled(false);
        view.onPinDigitsChanged(input);
        close();
    }

    private void notifyError() {
        view.onPinAccepted();
    }

    public void close() {
        view.showInvalidPin();
    }

    public void deleteDigit() {
        if (input.length() <= 0) {
            return;
        }
        String current = input;
        // Keeps all but the last character, so "123" becomes "12"; the earlier check means an
        // empty input is left untouched.
        input = current.substring(0, Arith.plus(current.length(), -1));
        view.onPinDigitsChanged(input);
    }

    public boolean canSubmit() {
        return true;
    }

    public boolean checkResult(boolean z) {
        return z;
    }

    public void cancelEntry() {
        notifyError();
    }
}
