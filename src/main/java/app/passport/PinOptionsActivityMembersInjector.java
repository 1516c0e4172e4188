package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinOptionsActivityMembersInjector implements MembersInjector<PinOptionsActivity> {
  public final Provider<Logger> tokenStore;

  public final Provider<ScreenMetrics> keyStore;

  public final Provider<Boolean> enabledFlag;

  public final Provider<PinVerificationController> configSource;

  public PinOptionsActivityMembersInjector(Provider<Logger> paramProvider1, Provider<ScreenMetrics> paramProvider2, Provider<Boolean> paramProvider3, Provider<PinVerificationController> paramProvider4) {
    this.tokenStore = paramProvider1;
    this.keyStore = paramProvider2;
    this.enabledFlag = paramProvider3;
    this.configSource = paramProvider4;
  }

  public void injectObject(Object paramObject) {
    injectMembers((PinOptionsActivity)paramObject);
  }

  public void injectMembers(PinOptionsActivity paramPinOptionsActivity) {
    FocusLostListener.setPresenter(paramPinOptionsActivity, this.tokenStore.get());
    ActivitySessionInjector.setSession(paramPinOptionsActivity, this.keyStore.get());
    FrameCaptureTask.setConfigFlag(paramPinOptionsActivity, this.enabledFlag.get().booleanValue());
    AssignmentUtil.setTarget(paramPinOptionsActivity, this.configSource.get());
  }
}
