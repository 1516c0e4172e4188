package app.passport;

import dagger.internal.Factory;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<AuthService> {
    public final Provider<Logger> loggerProvider;
    public final Provider<NemIDMobileKeyManager> managerProvider;
    public final Provider<String> versionProvider;

    public AuthServiceFactory(Provider<Logger> loggerProvider, Provider<NemIDMobileKeyManager> managerProvider,
                              Provider<String> versionProvider) {
        this.loggerProvider = loggerProvider;
        this.managerProvider = managerProvider;
        this.versionProvider = versionProvider;
    }

    public static AuthServiceFactory create(Provider<Logger> loggerProvider, Provider<NemIDMobileKeyManager> managerProvider,
                                            Provider<String> versionProvider) {
        return new AuthServiceFactory(loggerProvider, managerProvider, versionProvider);
    }

    @Override
    public AuthService get() {
        return new AuthService(loggerProvider.get(), managerProvider.get(), versionProvider.get());
    }
}
