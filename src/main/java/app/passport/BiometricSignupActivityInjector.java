/*
 * Dagger members injector for BiometricSignupActivity. It holds five providers, and on each
 * injectMembers call it takes a value from every one and hands that value to a static setter that
 * stores it on the activity. The providers are queried once per injection, in this order: logger,
 * screen metrics, startup flow, launcher, flag.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricSignupActivityInjector implements MembersInjector<BiometricSignupActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;
    public final Provider<StartupFlow> startupFlowProvider;
    public final Provider<NemIdLauncher> launcherProvider;
    public final Provider<Boolean> flagProvider;

    public BiometricSignupActivityInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<StartupFlow> startupFlowProvider, Provider<NemIdLauncher> launcherProvider, Provider<Boolean> flagProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.startupFlowProvider = startupFlowProvider;
        this.launcherProvider = launcherProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public void injectMembers(BiometricSignupActivity biometricSignupActivity) {
        BiometricSignupActivity biometricSignupActivity2 = biometricSignupActivity;
        FocusLostListener.setPresenter(biometricSignupActivity2, this.loggerProvider.get());
        ActivitySessionInjector.setSession(biometricSignupActivity2, this.screenMetricsProvider.get());
        RevokeCallbackImpl.setPresenter(biometricSignupActivity2, this.startupFlowProvider.get());
        ResponseHandler.bindCallback(biometricSignupActivity2, this.launcherProvider.get());
        // The Boolean is unboxed before it is passed, so a provider that returns null throws
        // NullPointerException here, after the first four setters have already run.
        PageResponseTask.setFlag(biometricSignupActivity2, this.flagProvider.get().booleanValue());
    }
}
