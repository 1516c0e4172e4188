/*
 * Dagger factory for DeviceCallbackApi. On each get call it fetches a DebugLogger from its
 * provider and returns the result of passing it through ChipSessionCaster.castToSession.
 */
package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmProviderFactory implements Factory<DeviceCallbackApi> {
    public final Provider<DebugLogger> debugLoggerProvider;

    public CmProviderFactory(Provider<DebugLogger> debugLoggerProvider) {
        this.debugLoggerProvider = debugLoggerProvider;
    }

    @Override // javax.inject.Provider
    public DeviceCallbackApi get() {
        return ChipSessionCaster.castToSession(this.debugLoggerProvider.get());
    }
}
