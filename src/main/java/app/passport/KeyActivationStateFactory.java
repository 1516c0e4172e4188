package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for KeyActivationState. */
public final class KeyActivationStateFactory implements Factory<KeyActivationState> {
    public final Provider<StoredKeyInfo> inputProvider;

    public KeyActivationStateFactory(Provider<StoredKeyInfo> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public KeyActivationState get() {
        return inputProvider.get();
    }
}
