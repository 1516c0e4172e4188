/*
 * Dagger factory that, on each get(), reads the current Context from the provider and passes it to
 * HeightAnimation.requireManager to obtain the manager.
 */
package app.passport;

import android.content.Context;

import dagger.internal.Factory;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import javax.inject.Provider;

public final class NemIdManagerFactory implements Factory<NemIDMobileKeyManager> {
    public final Provider<Context> contextProvider;

    public NemIdManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NemIDMobileKeyManager get() {
        return HeightAnimation.requireManager(contextProvider.get());
    }
}
