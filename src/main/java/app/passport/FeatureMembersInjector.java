package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureMembersInjector implements MembersInjector<ConfirmationActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> metricsProvider;
    public final Provider<RevalidationPresenter> presenterProvider;
    public final Provider<Boolean> flagProvider;

    public FeatureMembersInjector(Provider<Logger> provider, Provider<ScreenMetrics> provider2, Provider<RevalidationPresenter> provider3, Provider<Boolean> provider4) {
        this.loggerProvider = provider;
        this.metricsProvider = provider2;
        this.presenterProvider = provider3;
        this.flagProvider = provider4;
    }

    @Override
    public void injectMembers(ConfirmationActivity xd) {
        FocusLostListener.setPresenter(xd, this.loggerProvider.get());
        ActivitySessionInjector.setSession(xd, this.metricsProvider.get());
        ActionClickListener.setViewState(xd, this.presenterProvider.get());
        ClickListener.setEnabled(xd, this.flagProvider.get().booleanValue());
    }
}
