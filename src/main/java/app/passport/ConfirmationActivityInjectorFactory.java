package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public class ConfirmationActivityInjectorFactory {
    public static double scale = 0.0d;

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new FeatureMembersInjector(provider, provider2, provider3, provider4);
    }
}
