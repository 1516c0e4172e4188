package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<ListingActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<LoginPresenter> presenterProvider;
    public final Provider<SharedPreferences> prefsProvider;
    public final Provider<ReaderCallback> readerCallbackProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;
    public final Provider<Boolean> flagProvider;

    public SettingsMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<LoginPresenter> presenterProvider, Provider<Boolean> flagProvider, Provider<ReaderCallback> readerCallbackProvider, Provider<SharedPreferences> prefsProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.presenterProvider = presenterProvider;
        this.flagProvider = flagProvider;
        this.readerCallbackProvider = readerCallbackProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public void injectMembers(ListingActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ListingActivity instance) {
        FocusLostListener.setPresenter(instance, this.loggerProvider.get());
        ActivitySessionInjector.setSession(instance, this.screenMetricsProvider.get());
        ReloadTask.setSession(instance, this.presenterProvider.get());
        FlagSetter.setFlag(instance, this.flagProvider.get().booleanValue());
        StartupFlow.setCallback(instance, this.readerCallbackProvider.get());
        IdNumberValidator.bindPreferences(instance, this.prefsProvider.get());
    }
}
