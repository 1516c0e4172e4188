/*
 * Runnable that, when run, calls notifyConnectionError on the controller it holds; the class also
 * hosts a factory for a three-provider members injector.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionErrorTask implements Runnable {
    public final MobileKeyController owner;

    public ConnectionErrorTask(final MobileKeyController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.notifyConnectionError();
    }

    /**
     * Each call returns a new PushMessagingServiceMembersInjector over the three providers, in the
     * order given.
     */
    public static MembersInjector create(final Provider provider, final Provider provider2, final Provider provider3) {
        return new PushMessagingServiceMembersInjector(provider, provider2, provider3);
    }
}
