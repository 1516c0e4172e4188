/*
 * A Runnable that calls LoginActivity.onResetRequested, plus a static helper that wraps a Provider
 * in a new TxProviderFactory.
 */
package app.passport;

import javax.inject.Provider;

public final class RefreshRunnable implements Runnable {

  public final LoginActivity target;

  public RefreshRunnable(LoginActivity target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.onResetRequested();
  }

  public static TxProviderFactory newFactory(Provider value) {
    return new TxProviderFactory(value);
  }
}
