/*
 * Dagger factory whose get calls TaskRunnable.create with a Logger, SharedPreferences and Context
 * taken from their providers.
 */
package app.passport;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  public final Provider<Logger> loggerProvider;
  public final Provider<SharedPreferences> prefsProvider;
  public final Provider<Context> contextProvider;

  public SessionManagerFactory(Provider<Logger> loggerProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // All three providers are queried on every get, so their scoping decides whether the
    // dependencies are shared between calls.
    return TaskRunnable.create(loggerProvider.get(), prefsProvider.get(), contextProvider.get());
  }
}
