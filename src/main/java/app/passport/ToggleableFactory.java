package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleableFactory implements Factory<Toggleable> {
   public final Provider<PreferenceStore> provider;

   public ToggleableFactory(Provider<PreferenceStore> provider) {
      this.provider = provider;
   }

   @Override
   public Toggleable get() {
      return this.provider.get();
   }
}
