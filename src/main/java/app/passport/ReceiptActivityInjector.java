/*
 * Dagger members injector for ReceiptActivity. injectMembers delegates to injectFields, which
 * takes one value from each of the three providers and passes it, with the activity, to a static
 * setter.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptActivityInjector implements MembersInjector<ReceiptActivity> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;
    public final Provider<Boolean> booleanProvider;

    @Override public void injectMembers(ReceiptActivity instance) {
        injectFields(instance);
    }

    public ReceiptActivityInjector(Provider<Logger> loggerProvider, Provider<ScreenMetrics> screenMetricsProvider, Provider<Boolean> booleanProvider) {
        this.loggerProvider = loggerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.booleanProvider = booleanProvider;
    }

    /**
     * Each provider's get() is called once per injection, in the same order as the constructor
     * parameters.
     */
    public void injectFields(ReceiptActivity instance) {
        FocusLostListener.setPresenter(instance, loggerProvider.get());
        ActivitySessionInjector.setSession(instance, screenMetricsProvider.get());
        RunnableAdapter.setFlag(instance, booleanProvider.get());
    }
}
