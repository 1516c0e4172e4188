/*
 * Dagger members injector that fills six dependencies of an IntroActivity from providers.
 * injectMembers only delegates to injectNg, which calls get once on each provider per injection
 * and hands that value to a static setter on a separate helper class.
 */
package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NGMembersInjector implements MembersInjector<IntroActivity> {

    public final Provider<Logger> loggerProvider;

    public final Provider<ScreenMetrics> screenMetricsProvider;

    public final Provider<SharedPreferences> prefsProvider;

    public final Provider<SessionStore> sessionStoreProvider;

    public final Provider<Callback> callbackProvider;

    public final Provider<ProgressListener> progressListenerProvider;

    @Override
    public void injectMembers(IntroActivity instance) {
        injectNg(instance);
    }

    /**
     * Only the providers are stored here; no dependency is created until injectNg runs.
     */
    public NGMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<SharedPreferences> prefsProvider, Provider<SessionStore> sessionStoreProvider, Provider<Callback> callbackProvider, Provider<ProgressListener> progressListenerProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.prefsProvider = prefsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.callbackProvider = callbackProvider;
        this.progressListenerProvider = progressListenerProvider;
    }

    /**
     * The setters run in field order. If a provider or setter throws, the members after it stay
     * unset, so a partly injected activity is possible.
     */
    public void injectNg(IntroActivity introActivity) {
        FocusLostListener.setPresenter(introActivity, this.loggerProvider.get());
        ActivitySessionInjector.setSession(introActivity, this.screenMetricsProvider.get());
        FlagRunnable.assignPreferences(introActivity, this.prefsProvider.get());
        RunnableWrapper.InjectMembers(introActivity, this.sessionStoreProvider.get());
        DialogConfirmClickListener.setCallback(introActivity, this.callbackProvider.get());
        ErrorOpenStartClickListener.setValue(introActivity, this.progressListenerProvider.get());
    }
}
