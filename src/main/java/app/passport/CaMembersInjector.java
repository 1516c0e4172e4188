package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Members injector of {@link OptionsActivity}; sets what AppComponent.injectOptionsActivity sets. */
public final class CaMembersInjector implements MembersInjector<OptionsActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> metricsProvider;
    public final Provider<ChipSessionController> controllerProvider;
    public final Provider<Boolean> secureProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public CaMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> metricsProvider,
            Provider<ChipSessionController> controllerProvider, Provider<Boolean> secureProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.loggerProvider = loggerProvider;
        this.metricsProvider = metricsProvider;
        this.controllerProvider = controllerProvider;
        this.secureProvider = secureProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(OptionsActivity instance) {
        FocusLostListener.setPresenter(instance, loggerProvider.get());
        ActivitySessionInjector.setSession(instance, metricsProvider.get());
        FieldAssigner.assign(instance, controllerProvider.get());
        BackgroundRevalidationTask.setFlag(instance, secureProvider.get().booleanValue());
        PrefsSaveTask.bindPrefs(instance, preferencesProvider.get());
    }
}
