/*
 * Dagger factory that produces a String on each get() by fetching a Context from its provider and
 * passing it, with the AppIdProvider module, to ConfigRunnable.readConfig.
 */
package app.passport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringFactory implements Factory<String> {
    public final AppIdProvider module;
    public final Provider<Context> contextProvider;

    public StringFactory(AppIdProvider module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        return ConfigRunnable.readConfig(this.module, this.contextProvider.get());
    }
}
