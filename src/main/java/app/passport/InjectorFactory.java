package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public class InjectorFactory {
    public static double defaultValue = 0;

    public static MembersInjector create(Provider a, Provider b, Provider c) {
        return new AgMembersInjector(a, b, c);
    }
}
