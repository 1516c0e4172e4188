package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector ReflectiveCipher.createMembersInjector builds from four providers. Nothing
 * calls it, and the class it injected and its setters are not in the first commit, so it only
 * keeps the providers.
 */
public final class CipherMembersInjector implements MembersInjector<Object> {
    public final Provider provider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public CipherMembersInjector(Provider provider, Provider provider1, Provider provider2, Provider provider3) {
        this.provider = provider;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public void injectMembers(Object instance) {
    }
}
