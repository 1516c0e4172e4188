/*
 * Dagger members injector for KeyboardWebView. Each injection gets a Logger from the provider and
 * hands it, with the target, to ForwardingRunnable.setStore.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<KeyboardWebView> {
    public final Provider<Logger> loggerProvider;
    public MainActivityInjector(Provider<Logger> loggerProvider) { this.loggerProvider = loggerProvider; }
    public void injectMembers(KeyboardWebView instance) { injectTarget(instance); }
    public void injectTarget(KeyboardWebView target) { ForwardingRunnable.setStore(target,loggerProvider.get()); }
}
