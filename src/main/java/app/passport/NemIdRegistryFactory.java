package app.passport;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import javax.inject.Provider;

public final class NemIdRegistryFactory implements Factory<NemIdRegistry> {
    public final Provider<Logger> loggerProvider;
    public final Provider<NemIDMobileKeyManager> managerProvider;
    public final Provider<String> appIdProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<String> versionProvider;

    public NemIdRegistryFactory(Provider<Logger> loggerProvider, Provider<NemIDMobileKeyManager> managerProvider,
                                Provider<String> appIdProvider, Provider<SharedPreferences> preferencesProvider,
                                Provider<String> versionProvider) {
        this.loggerProvider = loggerProvider;
        this.managerProvider = managerProvider;
        this.appIdProvider = appIdProvider;
        this.preferencesProvider = preferencesProvider;
        this.versionProvider = versionProvider;
    }

    public static NemIdRegistryFactory create(Provider<Logger> loggerProvider, Provider<NemIDMobileKeyManager> managerProvider,
                                              Provider<String> appIdProvider, Provider<SharedPreferences> preferencesProvider,
                                              Provider<String> versionProvider) {
        return new NemIdRegistryFactory(loggerProvider, managerProvider, appIdProvider, preferencesProvider, versionProvider);
    }

    @Override
    public NemIdRegistry get() {
        return new NemIdRegistry(loggerProvider.get(), managerProvider.get(), appIdProvider.get(),
                preferencesProvider.get(), versionProvider.get());
    }
}
