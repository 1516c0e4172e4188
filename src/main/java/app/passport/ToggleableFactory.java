package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleableFactory implements Factory<Toggleable> {
   public final Provider<PreferenceStore> preferenceStoreProvider;

   public ToggleableFactory(Provider<PreferenceStore> preferenceStoreProvider) {
      this.preferenceStoreProvider = preferenceStoreProvider;
   }

   @Override
   public Toggleable get() {
      return this.preferenceStoreProvider.get();
   }
}
