package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<SessionStore> {

    public final Provider<NemIdRegistry> sourceProvider;


    public SessionStoreFactory(final Provider<NemIdRegistry> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SessionStore get() {
        return CastException.castChecked(this.sourceProvider.get());
    }

}
