package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinOptionsActivityMembersInjector implements MembersInjector<PinOptionsActivity> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ScreenMetrics> screenMetricsProvider;

  public final Provider<Boolean> flagProvider;

  public final Provider<PinVerificationController> pinVerificationControllerProvider;

  public PinOptionsActivityMembersInjector(Provider<Logger> paramProvider1, Provider<ScreenMetrics> paramProvider2, Provider<Boolean> paramProvider3, Provider<PinVerificationController> paramProvider4) {
    this.loggerProvider = paramProvider1;
    this.screenMetricsProvider = paramProvider2;
    this.flagProvider = paramProvider3;
    this.pinVerificationControllerProvider = paramProvider4;
  }

  public void injectObject(Object paramObject) {
    injectMembers((PinOptionsActivity)paramObject);
  }

  public void injectMembers(PinOptionsActivity paramPinOptionsActivity) {
    FocusLostListener.setPresenter(paramPinOptionsActivity, this.loggerProvider.get());
    ActivitySessionInjector.setSession(paramPinOptionsActivity, this.screenMetricsProvider.get());
    FrameCaptureTask.setConfigFlag(paramPinOptionsActivity, this.flagProvider.get().booleanValue());
    AssignmentUtil.setTarget(paramPinOptionsActivity, this.pinVerificationControllerProvider.get());
  }
}
