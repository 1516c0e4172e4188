/*
 * Dagger factory that supplies a KeyActivationState by returning whatever the StoredKeyInfo
 * provider yields.
 */
package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for KeyActivationState. */
public final class KeyActivationStateFactory implements Factory<KeyActivationState> {
    public final Provider<StoredKeyInfo> storedKeyInfoProvider;

    public KeyActivationStateFactory(Provider<StoredKeyInfo> storedKeyInfoProvider) {
        this.storedKeyInfoProvider = storedKeyInfoProvider;
    }

    @Override
    public KeyActivationState get() {
        // Each call asks the provider again, so any caching depends on that provider.
        return storedKeyInfoProvider.get();
    }
}
