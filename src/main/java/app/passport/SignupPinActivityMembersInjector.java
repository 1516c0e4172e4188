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

  public SignupPinActivityMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<PinEntry> pinEntryProvider, Provider<SharedPreferences> prefsProvider, Provider<Boolean> flagProvider) {
    this.loggerProvider = loggerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
    this.pinEntryProvider = pinEntryProvider;
    this.prefsProvider = prefsProvider;
    this.flagProvider = flagProvider;
  }

  public void injectObject(Object instance) {
    injectMembers((SignupPinActivity)instance);
  }

  public void injectMembers(SignupPinActivity instance) {
    FocusLostListener.setPresenter(instance, this.loggerProvider.get());
    ActivitySessionInjector.setSession(instance, this.screenMetricsProvider.get());
    CompositeLogger.setPinEntry(instance, this.pinEntryProvider.get());
    ChipSessionController.setPreferences(instance, this.prefsProvider.get());
    AppComponentBuilder.setSecureWindow(instance, this.flagProvider.get().booleanValue());
  }
}
