package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<BaseActivity2> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ScreenMetrics> screenMetricsProvider;

  public ActivityMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider) {
    this.loggerProvider = loggerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
  }

  public void injectObject(Object instance) {
    injectMembers((BaseActivity2)instance);
  }

  public void injectMembers(BaseActivity2 instance) {
    FocusLostListener.setPresenter(instance, this.loggerProvider.get());
    ActivitySessionInjector.setSession(instance, this.screenMetricsProvider.get());
  }
}
