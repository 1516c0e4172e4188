package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectorFactoryException extends RuntimeException {

  public static MembersInjector createInjector(Provider sharedPreferencesProvider, Provider settingsProvider, Provider readOnlyAccessTokenProvider) {
    return new AgMembersInjector(sharedPreferencesProvider, settingsProvider, readOnlyAccessTokenProvider);
  }
}
