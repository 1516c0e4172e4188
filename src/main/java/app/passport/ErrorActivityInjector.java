/*
 * Dagger members injector for ErrorActivity. It keeps five providers, and each time injectMembers
 * runs it takes one value from every provider and passes it, with the activity, to a static helper
 * on another class.
 */
package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorActivityInjector implements MembersInjector<ErrorActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<KeyActivationState> keyActivationStateProvider;

    public ErrorActivityInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<SessionStore> sessionStoreProvider, Provider<SharedPreferences> preferencesProvider, Provider<KeyActivationState> keyActivationStateProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.keyActivationStateProvider = keyActivationStateProvider;
    }

    @Override
    public void injectMembers(ErrorActivity errorActivity) {
        // Providers are queried at injection time rather than in the constructor, so each
        // injection gets whatever the provider supplies then. The five calls run in this fixed
        // order.
        FocusLostListener.setPresenter(errorActivity, this.loggerProvider.get());
        ActivitySessionInjector.setSession(errorActivity, this.screenMetricsProvider.get());
        ComponentInjector.bindDependency(errorActivity, this.sessionStoreProvider.get());
        StorageException.assignPreferences(errorActivity, this.preferencesProvider.get());
        ClearSessionRunner.bindSession(errorActivity, this.keyActivationStateProvider.get());
    }
}
