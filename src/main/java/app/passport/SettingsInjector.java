/*
 * Dagger members injector for OptionsActivity that holds five providers. On each injection it
 * takes one value from every provider and passes it, with the activity, to a separate static
 * helper.
 */
package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsInjector
        implements MembersInjector {

    public final Provider<Logger> loggerProvider;

    public final Provider<ScreenMetrics> screenMetricsProvider;

    public final Provider<ChipSessionController> chipSessionControllerProvider;

    public final Provider<Boolean> flagProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the instance isn't an OptionsActivity.
        injectFields((OptionsActivity) instance);
    }

    public SettingsInjector(
            Provider<Logger> loggerProvider,
            Provider<ScreenMetrics> screenMetricsProvider,
            Provider<ChipSessionController> chipSessionControllerProvider,
            Provider<Boolean> flagProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.chipSessionControllerProvider = chipSessionControllerProvider;
        this.flagProvider = flagProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each provider's get is called once per injection, in the order shown. flagProvider must not
     * yield null, because booleanValue unboxes it and would throw NullPointerException.
     */
    public void injectFields(OptionsActivity instance) {
        FocusLostListener.setPresenter(instance, loggerProvider.get());
        ActivitySessionInjector.setSession(instance, screenMetricsProvider.get());
        FieldAssigner.assign(instance, chipSessionControllerProvider.get());
        BackgroundRevalidationTask.setFlag(instance, flagProvider.get().booleanValue());
        PrefsSaveTask.bindPrefs(instance, preferencesProvider.get());
    }
}
