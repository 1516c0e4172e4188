package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for KeyInfo2. */
public final class KeyInfo2Factory implements Factory<KeyInfo2> {
    public final Provider<KeyInfoInput> inputProvider;

    public KeyInfo2Factory(Provider<KeyInfoInput> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public KeyInfo2 get() {
        return UpdateStateCoroutine.toKeyInfo(inputProvider.get());
    }
}
