package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectorRunnable implements Runnable {
    public final ConfirmationActivity activity;

    public InjectorRunnable(ConfirmationActivity activity) {
        this.activity = activity;
    }

    public static MembersInjector create(Provider loggerProvider, Provider screenMetricsProvider, Provider prefsProvider, Provider sessionStoreProvider, Provider callbackProvider, Provider progressListenerProvider) {
        return new NGMembersInjector(loggerProvider, screenMetricsProvider, prefsProvider, sessionStoreProvider, callbackProvider, progressListenerProvider);
    }

    @Override
    public final void run() {
        ConfirmationActivity.showRejectDialogFrom(this.activity);
    }
}
