package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgMembersInjector implements MembersInjector<LockoutActivity> {
    public final Provider<Logger> presenterProvider;
    public final Provider<SharedPreferences> prefsProvider;
    public final Provider<ScreenMetrics> sessionProvider;

    public AgMembersInjector(Provider<Logger> presenterProvider, Provider<ScreenMetrics> sessionProvider, Provider<SharedPreferences> prefsProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
    }

    public void injectMembers(LockoutActivity instance) {
        FocusLostListener.setPresenter(instance, this.presenterProvider.get());
        ActivitySessionInjector.injectSession(instance, this.sessionProvider.get());
        TimingCoroutine.setPreferences(instance, this.prefsProvider.get());
    }
}
