package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderReceiverMembersInjector implements MembersInjector<ReminderReceiver> {
    public final Provider<Callback> callbackProvider;
    public final Provider<Logger> notifierProvider;
    public final Provider<Long> longProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<KeyActivationState> keyInfoProvider;

    public ReminderReceiverMembersInjector(Provider<Callback> callbackProvider, Provider<Logger> notifierProvider,
    	   Provider<Long> longProvider,
    	   Provider<SharedPreferences> preferencesProvider,
    	   Provider<KeyActivationState> keyInfoProvider) {  

    this.callbackProvider = callbackProvider;
    this.notifierProvider = notifierProvider;
    this.longProvider = longProvider;
    this.preferencesProvider = preferencesProvider;
    this.keyInfoProvider = keyInfoProvider;
}

    public void injectFields(ReminderReceiver instance) {  
  LayoutBuilder.bindCallback(instance, callbackProvider.get());
  SecurityNextStepClickListener.setCallback(instance, notifierProvider.get());
  ButtonClickListener.setLastAlarmTime(instance, longProvider.get());
  ClickListenerAdapter.bindPreferences(instance, preferencesProvider.get());
  KeyControllerRevokeCallback.bindResult(instance, keyInfoProvider.get());
}

    @Override public void injectMembers(ReminderReceiver instance) {
    injectFields(instance);
  }
}
