package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinOptionsActivityMembersInjector implements MembersInjector<PinOptionsActivity> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ScreenMetrics> screenMetricsProvider;

  public final Provider<Boolean> flagProvider;

  public final Provider<PinVerificationController> pinVerificationControllerProvider;

  public PinOptionsActivityMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<Boolean> flagProvider, Provider<PinVerificationController> pinVerificationControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
    this.flagProvider = flagProvider;
    this.pinVerificationControllerProvider = pinVerificationControllerProvider;
  }

  public void injectObject(Object instance) {
    injectMembers((PinOptionsActivity)instance);
  }

  public void injectMembers(PinOptionsActivity instance) {
    FocusLostListener.setPresenter(instance, this.loggerProvider.get());
    ActivitySessionInjector.setSession(instance, this.screenMetricsProvider.get());
    FrameCaptureTask.setConfigFlag(instance, this.flagProvider.get().booleanValue());
    AssignmentUtil.setTarget(instance, this.pinVerificationControllerProvider.get());
  }
}
