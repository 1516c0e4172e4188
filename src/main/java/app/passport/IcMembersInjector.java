package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcMembersInjector implements MembersInjector<ActivationReminderReceiver> {

    public final Provider<Logger> txProvider;

    public final Provider<ProgressListener> pxProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<KeyActivationState> kjProvider;

    @Override
    public void injectMembers(ActivationReminderReceiver obj) {
        injectIc(obj);
    }

    public IcMembersInjector(Provider<ProgressListener> provider, Provider<Logger> provider2, Provider<SharedPreferences> provider32, Provider<KeyActivationState> provider4) {
        this.pxProvider = provider;
        this.txProvider = provider2;
        this.preferencesProvider = provider32;
        this.kjProvider = provider4;
    }

    public void injectIc(ActivationReminderReceiver activationReminderReceiver) {
        ActionHandler.setConfig(activationReminderReceiver, this.pxProvider.get());
        ClickHandler.setState(activationReminderReceiver, this.txProvider.get());
        DeferredTask.setPreferences(activationReminderReceiver, this.preferencesProvider.get());
        MobileKeyController.setKeyInfo(activationReminderReceiver, this.kjProvider.get());
    }
}
