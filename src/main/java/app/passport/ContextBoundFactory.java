package app.passport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<AlarmNotifier> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AlarmNotifier get() {
        return AppStartRunnable.createContextHelper(contextProvider.get());
    }
}
