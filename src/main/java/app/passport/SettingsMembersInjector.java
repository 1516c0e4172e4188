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

    public SettingsMembersInjector(Provider<Logger> provider, Provider<ScreenMetrics> provider2, Provider<LoginPresenter> provider3, Provider<Boolean> provider4, Provider<ReaderCallback> provider5, Provider<SharedPreferences> provider6) {
        this.loggerProvider = provider;
        this.screenMetricsProvider = provider2;
        this.presenterProvider = provider3;
        this.flagProvider = provider4;
        this.readerCallbackProvider = provider5;
        this.prefsProvider = provider6;
    }

    @Override
    public void injectMembers(ListingActivity listingActivity) {
        injectFields(listingActivity);
    }

    public void injectFields(ListingActivity settingsActivity) {
        FocusLostListener.setPresenter(settingsActivity, this.loggerProvider.get());
        ActivitySessionInjector.setSession(settingsActivity, this.screenMetricsProvider.get());
        ReloadTask.setSession(settingsActivity, this.presenterProvider.get());
        FlagSetter.setFlag(settingsActivity, this.flagProvider.get().booleanValue());
        StartupFlow.setCallback(settingsActivity, this.readerCallbackProvider.get());
        IdNumberValidator.bindPreferences(settingsActivity, this.prefsProvider.get());
    }
}
