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
    public void injectMembers(IntroActivity obj) {
        injectNg(obj);
    }

    public NGMembersInjector(Provider<Logger> provider, Provider<ScreenMetrics> provider2, Provider<SharedPreferences> provider32, Provider<SessionStore> provider4, Provider<Callback> provider5, Provider<ProgressListener> provider6) {
        this.loggerProvider = provider;
        this.screenMetricsProvider = provider2;
        this.prefsProvider = provider32;
        this.sessionStoreProvider = provider4;
        this.callbackProvider = provider5;
        this.progressListenerProvider = provider6;
    }

    public void injectNg(IntroActivity introActivity) {
        FocusLostListener.setPresenter(introActivity, this.loggerProvider.get());
        ActivitySessionInjector.setSession(introActivity, this.screenMetricsProvider.get());
        FlagRunnable.assignPreferences(introActivity, this.prefsProvider.get());
        RunnableWrapper.InjectMembers(introActivity, this.sessionStoreProvider.get());
        DialogConfirmClickListener.setCallback(introActivity, this.callbackProvider.get());
        ErrorOpenStartClickListener.setValue(introActivity, this.progressListenerProvider.get());
    }
}
