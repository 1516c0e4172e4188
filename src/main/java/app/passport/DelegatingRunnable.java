/*
 * Runnable that forwards run to the stored presenter's onDone; the static create is unrelated to
 * run and wraps four providers in an IcMembersInjector.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelegatingRunnable implements Runnable {
    public final LoginPresenter presenter;

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new IcMembersInjector(provider, provider2, provider3, provider4);
    }

    public DelegatingRunnable(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void run() {
        this.presenter.onDone();
    }
}
