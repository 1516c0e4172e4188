package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<KeyboardWebView> {
    public final Provider<Logger> provider;
    public MainActivityInjector(Provider<Logger> provider) { this.provider = provider; }
    public void injectMembers(KeyboardWebView instance) { injectTarget(instance); }
    public void injectTarget(KeyboardWebView target) { ForwardingRunnable.setStore(target,provider.get()); }
}
