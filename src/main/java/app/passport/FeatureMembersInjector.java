/*
 * Dagger members injector for ConfirmationActivity. It holds four providers, and on each
 * injectMembers call it takes one value from each provider and writes it into the activity through
 * static setters on other classes.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureMembersInjector implements MembersInjector<ConfirmationActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> metricsProvider;
    public final Provider<RevalidationPresenter> presenterProvider;
    public final Provider<Boolean> flagProvider;

    public FeatureMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> metricsProvider, Provider<RevalidationPresenter> presenterProvider, Provider<Boolean> flagProvider) {
        this.loggerProvider = loggerProvider;
        this.metricsProvider = metricsProvider;
        this.presenterProvider = presenterProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public void injectMembers(ConfirmationActivity instance) {
        // get() is called on every injection, so a provider that is not scoped supplies a fresh
        // object to each activity instance.
        FocusLostListener.setPresenter(instance, this.loggerProvider.get());
        ActivitySessionInjector.setSession(instance, this.metricsProvider.get());
        ActionClickListener.setViewState(instance, this.presenterProvider.get());
        // booleanValue unboxes the provided flag, so a null from the provider would throw
        // NullPointerException here.
        ClickListener.setEnabled(instance, this.flagProvider.get().booleanValue());
    }
}
