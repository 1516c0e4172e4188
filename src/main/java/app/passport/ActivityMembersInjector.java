package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<BaseActivity2> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ScreenMetrics> screenMetricsProvider;

  public ActivityMembersInjector(Provider<Logger> paramProvider1, Provider<ScreenMetrics> paramProvider2) {
    this.loggerProvider = paramProvider1;
    this.screenMetricsProvider = paramProvider2;
  }

  public void injectObject(Object paramObject) {
    injectMembers((BaseActivity2)paramObject);
  }

  public void injectMembers(BaseActivity2 paramBaseActivity2) {
    FocusLostListener.setPresenter(paramBaseActivity2, this.loggerProvider.get());
    ActivitySessionInjector.setSession(paramBaseActivity2, this.screenMetricsProvider.get());
  }
}
