/*
 * Runnable that reports failure on its SyncTask when run, plus a factory for the LoginActivity
 * Dagger members injector.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersInjectorTask implements Runnable {
    public final SyncTask serviceHost;

    public MembersInjectorTask(final SyncTask syncTask) {
        this.serviceHost = syncTask;
    }

    @Override
    public final void run() {
        this.serviceHost.completeFailure();
    }

    public static MembersInjector createMembersInjector(final Provider loggerProvider, final Provider metricsProvider,
                                                        final Provider secureProvider, final Provider syncProvider,
                                                        final Provider launcherProvider) {
        // The five providers are passed positionally, so their order must match
        // LoginActivityMembersInjector's constructor; each call creates a new injector.
        return new LoginActivityMembersInjector(loggerProvider,metricsProvider,secureProvider,syncProvider,launcherProvider);
    }
}
