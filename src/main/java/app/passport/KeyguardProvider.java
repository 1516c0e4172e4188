/*
 * Dagger factory for Guard. Each get() call takes a KeyguardManager, SharedPreferences and Logger
 * from its providers and passes them to KeyguardClickListener.buildHandler.
 */
package app.passport;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyguardProvider
  implements Factory<Guard>
{
  public final Provider<KeyguardManager> keyguardManagerProvider;
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<Logger> loggerProvider;
  
  public KeyguardProvider(Provider<KeyguardManager> keyguardManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Logger> loggerProvider)
  {
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }
  
  @Override
  public Guard get()
  {
    // The providers are queried on every call, so whether the three dependencies are shared
    // between Guards depends on how those providers are scoped.
    return KeyguardClickListener.buildHandler(this.keyguardManagerProvider.get(), this.preferencesProvider.get(), this.loggerProvider.get());
  }
}
