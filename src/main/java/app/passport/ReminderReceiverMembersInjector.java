/*
 * Dagger members injector for ReminderReceiver: each injection pulls one value from each of the
 * five providers and passes it, with the receiver, to a static helper on a separate class.
 */
package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderReceiverMembersInjector implements MembersInjector<ReminderReceiver> {
    public final Provider<Callback> callbackProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Long> longProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<KeyActivationState> keyActivationStateProvider;

    public ReminderReceiverMembersInjector(Provider<Callback> callbackProvider, Provider<Logger> loggerProvider,
    	   Provider<Long> longProvider,
    	   Provider<SharedPreferences> preferencesProvider,
    	   Provider<KeyActivationState> keyActivationStateProvider) {  

    this.callbackProvider = callbackProvider;
    this.loggerProvider = loggerProvider;
    this.longProvider = longProvider;
    this.preferencesProvider = preferencesProvider;
    this.keyActivationStateProvider = keyActivationStateProvider;
}

    /**
     * get() is called on every provider at each injection, so the providers' own scoping decides
     * whether receivers share values; the five calls run in constructor-parameter order.
     */
    public void injectFields(ReminderReceiver instance) {  
  LayoutBuilder.bindCallback(instance, callbackProvider.get());
  SecurityNextStepClickListener.setCallback(instance, loggerProvider.get());
  ButtonClickListener.setLastAlarmTime(instance, longProvider.get());
  ClickListenerAdapter.bindPreferences(instance, preferencesProvider.get());
  KeyControllerRevokeCallback.bindResult(instance, keyActivationStateProvider.get());
}

    /**
     * Delegates to injectFields so the same steps can also be called directly.
     */
    @Override public void injectMembers(ReminderReceiver instance) {
    injectFields(instance);
  }
}
