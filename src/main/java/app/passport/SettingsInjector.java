package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsInjector
        implements MembersInjector {

    public final Provider<Logger> navigatorProvider;

    public final Provider<ScreenMetrics> serviceProvider;

    public final Provider<ChipSessionController> storeProvider;

    public final Provider<Boolean> flagProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((OptionsActivity) instance);
    }

    public SettingsInjector(
            Provider<Logger> navigatorProvider,
            Provider<ScreenMetrics> serviceProvider,
            Provider<ChipSessionController> storeProvider,
            Provider<Boolean> flagProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.navigatorProvider = navigatorProvider;
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.flagProvider = flagProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public void injectFields(OptionsActivity instance) {
        FocusLostListener.setPresenter(instance, navigatorProvider.get());
        ActivitySessionInjector.setSession(instance, serviceProvider.get());
        FieldAssigner.assign(instance, storeProvider.get());
        BackgroundRevalidationTask.setFlag(instance, flagProvider.get().booleanValue());
        PrefsSaveTask.bindPrefs(instance, preferencesProvider.get());
    }
}
