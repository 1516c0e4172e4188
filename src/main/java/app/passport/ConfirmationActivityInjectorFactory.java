package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public class ConfirmationActivityInjectorFactory {
    public static double scale = 0.0d;

    public static MembersInjector create(Provider loggerProvider, Provider metricsProvider, Provider presenterProvider, Provider flagProvider) {
        return new FeatureMembersInjector(loggerProvider, metricsProvider, presenterProvider, flagProvider);
    }
}
