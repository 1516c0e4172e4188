package app.passport;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredKeyInfoFactory implements Factory<StoredKeyInfo> {
    public final Provider<SharedPreferences> preferencesProvider;

    public StoredKeyInfoFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static StoredKeyInfoFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new StoredKeyInfoFactory(preferencesProvider);
    }

    @Override
    public StoredKeyInfo get() {
        return new StoredKeyInfo(preferencesProvider.get());
    }
}
