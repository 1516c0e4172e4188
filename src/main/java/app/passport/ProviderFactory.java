package app.passport;

import javax.inject.Provider;

public class ProviderFactory {

    public static double scale = 0.0D;

    public static KeyguardProvider createKeyguardProvider(Provider storeProvider, Provider preferencesProvider, Provider keyguardManagerProvider) {
        return new KeyguardProvider(storeProvider, preferencesProvider, keyguardManagerProvider);
    }

}
