/*
 * Adapts NumpadKeyListener to SignupPinActivity by forwarding each onProgress value to
 * showPinError. It also holds a static factory that builds SignupPinActivityMembersInjector.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerFactory implements NumpadKeyListener {

    public final SignupPinActivity delegate;

    /**
     * The raw Provider types pass through unchecked and in the same order, so argument order must
     * match the injector's constructor.
     */
    public static MembersInjector create(Provider loggerProvider, Provider screenMetricsProvider, Provider pinEntryProvider, Provider prefsProvider, Provider flagProvider) {
        return new SignupPinActivityMembersInjector(loggerProvider, screenMetricsProvider, pinEntryProvider, prefsProvider, flagProvider);
    }

    public ListenerFactory(SignupPinActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onProgress(int i) {
        this.delegate.showPinError(i);
    }
}
