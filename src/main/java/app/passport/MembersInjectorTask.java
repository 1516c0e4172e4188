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

    public static MembersInjector createMembersInjector(final Provider provider, final Provider provider2,
                                                        final Provider provider3, final Provider provider4,
                                                        final Provider provider5) {
        return new LoginActivityMembersInjector(provider,provider2,provider3,provider4,provider5);
    }
}
