package app.passport;

import javax.inject.Provider;

public final class DelegatingRunnable2 implements Runnable {
  public final MobileKeyController target;

  public DelegatingRunnable2(MobileKeyController target) {
    this.target = target;
  }

  public static KeyguardAuthFactory create(Provider tokenStoreProvider,
      Provider preferencesProvider,
      Provider keyguardProvider) {
    return new KeyguardAuthFactory(tokenStoreProvider, preferencesProvider, keyguardProvider);
  }

  @Override
  public final void run() {
    target.runSt();
  }
}
