package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<SessionStore> {

    public final Provider<NemIdRegistry> nemIdRegistryProvider;


    public SessionStoreFactory(final Provider<NemIdRegistry> nemIdRegistryProvider) {
        this.nemIdRegistryProvider = nemIdRegistryProvider;
    }

    @Override
    public SessionStore get() {
        return CastException.castChecked(this.nemIdRegistryProvider.get());
    }

}
