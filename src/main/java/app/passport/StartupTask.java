/*
 * Runnable that calls notifyWrongAppError on a MobileKeyController when run; its static create
 * builds a SettingsMembersInjector from six providers.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupTask implements Runnable {
    public final MobileKeyController controller;

    public StartupTask(MobileKeyController mobileKeyController) {
        this.controller = mobileKeyController;
    }

    /**
     * Raw Provider and MembersInjector types skip compile-time type checks, so the six providers
     * must be passed in the order SettingsMembersInjector expects.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new SettingsMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final void run() {
        this.controller.notifyWrongAppError();
    }
}
