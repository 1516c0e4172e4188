/*
 * Dagger members injector for NemidView. injectMembers casts the instance, then injectFields takes
 * one value from each of seven providers and passes it with the view to a static setter. The
 * providers are queried at injection time, so each call gets whatever they return then.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector {

  public final Provider<Logger> loggerProvider;
  public final Provider<ScreenMetrics> screenMetricsProvider;
  public final Provider<String> stringProvider;
  public final Provider<Boolean> booleanProvider;
  public final Provider<MobileKeyController> mobileKeyControllerProvider;
  public final Provider<Logger> secondLoggerProvider;
  public final Provider<AllowedHosts> allowedHostsProvider;

  public void injectMembers(Object instance) {
    // An object that is not a NemidView makes this cast throw ClassCastException.
    NemidView view = (NemidView) instance;
    injectFields(view);
  }

  public ServiceMembersInjector(Provider<Logger> loggerProvider,
      Provider<ScreenMetrics> screenMetricsProvider, Provider<String> stringProvider,
      Provider<Boolean> booleanProvider, Provider<MobileKeyController> mobileKeyControllerProvider,
      Provider<Logger> secondLoggerProvider, Provider<AllowedHosts> allowedHostsProvider) {
    this.loggerProvider = loggerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
    this.stringProvider = stringProvider;
    this.booleanProvider = booleanProvider;
    this.mobileKeyControllerProvider = mobileKeyControllerProvider;
    this.secondLoggerProvider = secondLoggerProvider;
    this.allowedHostsProvider = allowedHostsProvider;
  }

  /**
   * Each setter takes the view first and the provided value second. They run in field order, with
   * one get per provider per call.
   */
  public void injectFields(NemidView instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, screenMetricsProvider.get());
    UnsupportedScreenRevokeCallback.setToken(instance, stringProvider.get());
    TouchHighlighter.setEnabledFlag(instance, booleanProvider.get());
    CallbackException.setListener(instance, mobileKeyControllerProvider.get());
    // The second Logger provider feeds attachStore here, while the first goes to setPresenter
    // above. The two can supply different loggers.
    CipherStream.attachStore(instance, secondLoggerProvider.get());
    OptionalDispatchTask.bindDispatch(instance, allowedHostsProvider.get());
  }
}
