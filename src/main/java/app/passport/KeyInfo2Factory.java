package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for KeyInfo2. */
public final class KeyInfo2Factory implements Factory<KeyInfo2> {
    public final Provider<StoredKeyInfo> inputProvider;

    public KeyInfo2Factory(Provider<StoredKeyInfo> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public KeyInfo2 get() {
        return inputProvider.get();
    }
}
