package app.passport;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyguardProvider
  implements Factory<Guard>
{
  public final Provider<KeyguardManager> keyguardManager;
  public final Provider<SharedPreferences> preferences;
  public final Provider<Logger> store;
  
  public KeyguardProvider(Provider<KeyguardManager> paramProvider, Provider<SharedPreferences> paramProvider1, Provider<Logger> paramProvider2)
  {
    this.keyguardManager = paramProvider;
    this.preferences = paramProvider1;
    this.store = paramProvider2;
  }
  
  @Override
  public Guard get()
  {
    return KeyguardClickListener.buildHandler(this.keyguardManager.get(), this.preferences.get(), this.store.get());
  }
}
