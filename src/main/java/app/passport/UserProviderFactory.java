/*
 * Dagger factory that returns whatever its Handle provider supplies as the DeviceCallbackApi, with
 * no cast. This compiles only because Handle is a DeviceCallbackApi.
 */
package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProviderFactory implements Factory<DeviceCallbackApi> {
    public final Provider<Handle> handleProvider;

    public UserProviderFactory(Provider<Handle> handleProvider) {
        this.handleProvider = handleProvider;
    }

    @Override // javax.inject.Provider
    public DeviceCallbackApi get() {
        return this.handleProvider.get();
    }
}
