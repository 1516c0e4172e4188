package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerFactory implements NumpadKeyListener {

    public final SignupPinActivity delegate;

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new SignupPinActivityMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public ListenerFactory(SignupPinActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onProgress(int i) {
        this.delegate.showPinError(i);
    }
}
