package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmProviderFactory implements Factory<DeviceCallbackApi> {
    public final Provider<DebugLogger> module;

    public CmProviderFactory(Provider<DebugLogger> module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public DeviceCallbackApi get() {
        return ChipSessionCaster.castToSession(this.module.get());
    }
}
