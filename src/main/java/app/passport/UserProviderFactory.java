package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProviderFactory implements Factory<DeviceCallbackApi> {
    public final Provider<Handle> module;

    public UserProviderFactory(Provider<Handle> module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public DeviceCallbackApi get() {
        return this.module.get();
    }
}
