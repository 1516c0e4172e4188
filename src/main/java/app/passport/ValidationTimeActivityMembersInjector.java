/*
 * Dagger members injector that fills five fields of a ValidationTimeActivity from its providers.
 * Each value is handed to a static setter on another class, in a fixed order.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationTimeActivityMembersInjector implements MembersInjector<ValidationTimeActivity> {
  public final Provider<Logger> loggerProvider;
  public final Provider<ScreenMetrics> screenMetricsProvider;
  public final Provider<KeyActivationState> keyActivationStateProvider;
  public final Provider<SessionStore> sessionStoreProvider;
  /**
   * A second Logger provider, kept apart from loggerProvider; the two may supply different
   * instances.
   */
  public final Provider<Logger> secondLoggerProvider;

  public ValidationTimeActivityMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider,
      Provider<KeyActivationState> keyActivationStateProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<Logger> secondLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
    this.keyActivationStateProvider = keyActivationStateProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.secondLoggerProvider = secondLoggerProvider;
  }

  @Override
  public void injectMembers(ValidationTimeActivity instance) {
    // Delegates to injectFields.
    injectFields(instance);
  }

  /**
   * Each provider's get is called once per injection, in the order listed.
   */
  public void injectFields(ValidationTimeActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, screenMetricsProvider.get());
    SessionException.assignState(instance, keyActivationStateProvider.get());
    ToggleClickListener.assignTarget(instance, sessionStoreProvider.get());
    HandleTaskRunnable.assignLogger(instance, secondLoggerProvider.get());
  }
}
