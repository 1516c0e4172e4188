/*
 * Builds a KeyguardProvider from three providers, passed in the same order. It also holds a static
 * mutable scale that starts at zero.
 */
package app.passport;

import javax.inject.Provider;

public class ProviderFactory {

    public static double scale = 0.0D;

    public static KeyguardProvider createKeyguardProvider(Provider keyguardManagerProvider, Provider preferencesProvider, Provider loggerProvider) {
        return new KeyguardProvider(keyguardManagerProvider, preferencesProvider, loggerProvider);
    }

}
