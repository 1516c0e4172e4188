/*
 * Dagger factory that builds an AuthClient on each get() call by fetching an InitializationRunner
 * from its provider and passing it to DelegatingClickListener.requireAuthClient.
 */
package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthClientFactory implements Factory<AuthClient> {
    public final Provider<? extends InitializationRunner> runnerProvider;

    public AuthClientFactory(Provider<? extends InitializationRunner> runnerProvider) {
        this.runnerProvider = runnerProvider;
    }

    @Override
    public final AuthClient get() {
        return DelegatingClickListener.requireAuthClient(this.runnerProvider.get());
    }
}
