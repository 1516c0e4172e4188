package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Members injector of {@link LoginActivity}; sets what AppComponent.injectLoginActivity sets. */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> metricsProvider;
    public final Provider<Boolean> secureProvider;
    public final Provider<SyncTask> syncProvider;
    public final Provider<NemIdLauncher> launcherProvider;

    public LoginActivityMembersInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> metricsProvider,
            Provider<Boolean> secureProvider, Provider<SyncTask> syncProvider, Provider<NemIdLauncher> launcherProvider) {
        this.loggerProvider = loggerProvider;
        this.metricsProvider = metricsProvider;
        this.secureProvider = secureProvider;
        this.syncProvider = syncProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        FocusLostListener.setPresenter(instance, loggerProvider.get());
        ActivitySessionInjector.setSession(instance, metricsProvider.get());
        FrameCaptureTask.setConfigFlag(instance, secureProvider.get().booleanValue());
        ViewClickListener.bindTarget(instance, syncProvider.get());
        PrivacyLinkClickListener.bindListener(instance, launcherProvider.get());
    }
}
