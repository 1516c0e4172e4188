/*
 * Runnable that stores UiState.pendingText, upper-cased in the default locale, into
 * UiState.message; a null pendingText throws.
 */
package app.passport;

public final class UppercaseTask implements Runnable {
    @Override
    public void run() {
        UiState.message = UiState.pendingText.toUpperCase();
    }
}
