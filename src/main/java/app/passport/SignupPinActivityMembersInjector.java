package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPinActivityMembersInjector implements MembersInjector<SignupPinActivity> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ScreenMetrics> screenMetricsProvider;

  public final Provider<PinEntry> pinEntryProvider;

  public final Provider<SharedPreferences> prefsProvider;

  public final Provider<Boolean> flagProvider;

  public SignupPinActivityMembersInjector(Provider<Logger> paramProvider1, Provider<ScreenMetrics> paramProvider2, Provider<PinEntry> paramProvider3, Provider<SharedPreferences> paramProvider4, Provider<Boolean> paramProvider5) {
    this.loggerProvider = paramProvider1;
    this.screenMetricsProvider = paramProvider2;
    this.pinEntryProvider = paramProvider3;
    this.prefsProvider = paramProvider4;
    this.flagProvider = paramProvider5;
  }

  public void injectObject(Object paramObject) {
    injectMembers((SignupPinActivity)paramObject);
  }

  public void injectMembers(SignupPinActivity paramSignupPinActivity) {
    FocusLostListener.setPresenter(paramSignupPinActivity, this.loggerProvider.get());
    ActivitySessionInjector.setSession(paramSignupPinActivity, this.screenMetricsProvider.get());
    CompositeLogger.setPinEntry(paramSignupPinActivity, this.pinEntryProvider.get());
    ChipSessionController.setPreferences(paramSignupPinActivity, this.prefsProvider.get());
    AppComponentBuilder.setSecureWindow(paramSignupPinActivity, this.flagProvider.get().booleanValue());
  }
}
