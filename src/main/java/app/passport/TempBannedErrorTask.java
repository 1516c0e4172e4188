/*
 * Runnable that calls notifyTempBannedError on the given MobileKeyController when run; a static
 * helper also builds a KeyguardProvider.
 */
package app.passport;

import javax.inject.Provider;

public final class TempBannedErrorTask implements Runnable {
  public final MobileKeyController target;

  public TempBannedErrorTask(MobileKeyController target) {
    this.target = target;
  }

  public static KeyguardProvider create(Provider tokenStoreProvider,
      Provider preferencesProvider,
      Provider keyguardProvider) {
    // The three providers are passed to KeyguardProvider in the reverse of their parameter order.
    return new KeyguardProvider(keyguardProvider, preferencesProvider, tokenStoreProvider);
  }

  @Override
  public final void run() {
    target.notifyTempBannedError();
  }
}
