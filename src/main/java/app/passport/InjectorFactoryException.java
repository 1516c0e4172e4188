/*
 * Offers a static factory that builds an AgMembersInjector from three providers, passed through in
 * the order logger, screen metrics, preferences.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectorFactoryException extends RuntimeException {

  public static MembersInjector createInjector(Provider loggerProvider, Provider screenMetricsProvider, Provider prefsProvider) {
    return new AgMembersInjector(loggerProvider, screenMetricsProvider, prefsProvider);
  }
}
