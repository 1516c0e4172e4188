/*
 * Dagger members injector for LockoutActivity. Each injectMembers call takes one instance from
 * each of three providers and hands each to a static setter in another class: the Logger to
 * FocusLostListener.setPresenter, the ScreenMetrics to ActivitySessionInjector.injectSession and
 * the SharedPreferences to TimingCoroutine.setPreferences.
 */
package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgMembersInjector implements MembersInjector<LockoutActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<SharedPreferences> prefsProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;

    /**
     * The parameters are taken in the order logger, metrics, prefs, which is not the order the
     * fields are declared in.
     */
    public AgMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<SharedPreferences> prefsProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.prefsProvider = prefsProvider;
    }

    public void injectMembers(LockoutActivity instance) {
        FocusLostListener.setPresenter(instance, this.loggerProvider.get());
        ActivitySessionInjector.injectSession(instance, this.screenMetricsProvider.get());
        TimingCoroutine.setPreferences(instance, this.prefsProvider.get());
    }
}
