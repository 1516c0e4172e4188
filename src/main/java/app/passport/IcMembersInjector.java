package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcMembersInjector implements MembersInjector<ActivationReminderReceiver> {

    public final Provider<Logger> loggerProvider;

    public final Provider<ProgressListener> progressListenerProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<KeyActivationState> keyActivationStateProvider;

    @Override
    public void injectMembers(ActivationReminderReceiver obj) {
        injectIc(obj);
    }

    public IcMembersInjector(Provider<ProgressListener> provider, Provider<Logger> provider2, Provider<SharedPreferences> provider32, Provider<KeyActivationState> provider4) {
        this.progressListenerProvider = provider;
        this.loggerProvider = provider2;
        this.preferencesProvider = provider32;
        this.keyActivationStateProvider = provider4;
    }

    public void injectIc(ActivationReminderReceiver activationReminderReceiver) {
        ActionHandler.setConfig(activationReminderReceiver, this.progressListenerProvider.get());
        ClickHandler.setState(activationReminderReceiver, this.loggerProvider.get());
        DeferredTask.setPreferences(activationReminderReceiver, this.preferencesProvider.get());
        MobileKeyController.setKeyInfo(activationReminderReceiver, this.keyActivationStateProvider.get());
    }
}
