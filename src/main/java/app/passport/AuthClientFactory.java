package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthClientFactory implements Factory<AuthClient> {
    public final Provider<InitializationRunner> runnerProvider;

    public AuthClientFactory(Provider<InitializationRunner> initializationRunner) {
        this.runnerProvider = initializationRunner;
    }

    @Override
    public final AuthClient get() {
        return DelegatingClickListener.requireAuthClient(this.runnerProvider.get());
    }
}
