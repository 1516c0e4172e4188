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

    public ErrorActivityInjector(Provider<Logger> provider, Provider<ScreenMetrics> provider2, Provider<SessionStore> provider3, Provider<SharedPreferences> provider4, Provider<KeyActivationState> provider5) {
        this.loggerProvider = provider;
        this.screenMetricsProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.preferencesProvider = provider4;
        this.keyActivationStateProvider = provider5;
    }

    @Override
    public void injectMembers(ErrorActivity errorActivity) {
        FocusLostListener.setPresenter(errorActivity, this.loggerProvider.get());
        ActivitySessionInjector.setSession(errorActivity, this.screenMetricsProvider.get());
        ComponentInjector.bindDependency(errorActivity, this.sessionStoreProvider.get());
        StorageException.assignPreferences(errorActivity, this.preferencesProvider.get());
        ClearSessionRunner.bindSession(errorActivity, this.keyActivationStateProvider.get());
    }
}
