/*
 * Dagger members injector that fills four dependencies of an ActivationReminderReceiver from
 * providers. injectMembers only delegates to injectIc, which calls get once on each provider per
 * injection and hands that value to a static setter on a separate helper class.
 */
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
    public void injectMembers(ActivationReminderReceiver instance) {
        injectIc(instance);
    }

    /**
     * The parameter order differs from the field order, with the progress listener first, so
     * callers must pass the providers in this signature's order. Nothing is resolved here; each
     * provider is only stored until injection.
     */
    public IcMembersInjector(Provider<ProgressListener> progressListenerProvider, Provider<Logger> loggerProvider, Provider<SharedPreferences> preferencesProvider, Provider<KeyActivationState> keyActivationStateProvider) {
        this.progressListenerProvider = progressListenerProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.keyActivationStateProvider = keyActivationStateProvider;
    }

    /**
     * The setters run in this fixed order. If a provider or a setter throws, the members after it
     * are left unset on the receiver.
     */
    public void injectIc(ActivationReminderReceiver activationReminderReceiver) {
        ActionHandler.setConfig(activationReminderReceiver, this.progressListenerProvider.get());
        ClickHandler.setState(activationReminderReceiver, this.loggerProvider.get());
        DeferredTask.setPreferences(activationReminderReceiver, this.preferencesProvider.get());
        MobileKeyController.setKeyInfo(activationReminderReceiver, this.keyActivationStateProvider.get());
    }
}
