package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPinActivityMembersInjector implements MembersInjector<SignupPinActivity> {
  public final Provider<Logger> tokenProvider;

  public final Provider<ScreenMetrics> keyProvider;

  public final Provider<PinEntry> pinEntryProvider;

  public final Provider<SharedPreferences> prefsProvider;

  public final Provider<Boolean> flagProvider;

  public SignupPinActivityMembersInjector(Provider<Logger> paramProvider1, Provider<ScreenMetrics> paramProvider2, Provider<PinEntry> paramProvider3, Provider<SharedPreferences> paramProvider4, Provider<Boolean> paramProvider5) {
    this.tokenProvider = paramProvider1;
    this.keyProvider = paramProvider2;
    this.pinEntryProvider = paramProvider3;
    this.prefsProvider = paramProvider4;
    this.flagProvider = paramProvider5;
  }

  public void injectObject(Object paramObject) {
    injectMembers((SignupPinActivity)paramObject);
  }

  public void injectMembers(SignupPinActivity paramSignupPinActivity) {
    FocusLostListener.setPresenter(paramSignupPinActivity, this.tokenProvider.get());
    ActivitySessionInjector.setSession(paramSignupPinActivity, this.keyProvider.get());
    CompositeLogger.setPinEntry(paramSignupPinActivity, this.pinEntryProvider.get());
    ChipSessionController.setPreferences(paramSignupPinActivity, this.prefsProvider.get());
    AppComponentBuilder.setSecureWindow(paramSignupPinActivity, this.flagProvider.get().booleanValue());
  }
}
