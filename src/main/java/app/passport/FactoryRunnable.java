/*
 * When run, calls retry on the held StartupFlow. A static helper wraps a Provider in a new
 * PreferencesFactory.
 */
package app.passport;

import javax.inject.Provider;

public final class FactoryRunnable implements Runnable {
    public final StartupFlow ledger;
    public FactoryRunnable(StartupFlow ledger) { this.ledger = ledger; }
    public static PreferencesFactory createFactory(Provider provider){return new PreferencesFactory(provider);}
    @Override public final void run() { ledger.retry(); }
}
