package app.passport;

import dagger.internal.Factory;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import javax.inject.Provider;

public final class HandleFactory implements Factory<Handle> {
    public final Provider<NemIDMobileKeyManager> managerProvider;

    public HandleFactory(Provider<NemIDMobileKeyManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static HandleFactory create(Provider<NemIDMobileKeyManager> managerProvider) {
        return new HandleFactory(managerProvider);
    }

    @Override
    public Handle get() {
        return new Handle(managerProvider.get());
    }
}
