/*
 * Builds a Dagger MembersInjector as an AgMembersInjector from three providers, and holds a static
 * default number.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public class InjectorFactory {
    public static double defaultValue = 0;

    public static MembersInjector create(Provider loggerProvider, Provider screenMetricsProvider, Provider prefsProvider) {
        return new AgMembersInjector(loggerProvider, screenMetricsProvider, prefsProvider);
    }
}
