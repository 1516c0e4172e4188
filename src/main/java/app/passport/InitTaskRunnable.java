/*
 * When run, it completes a LoginPresenter's setup through LoginPresenter.finishInitialization. A
 * static create method wraps a javax.inject Provider in a new KeyActivationStateFactory.
 */
package app.passport;

import javax.inject.Provider;

public final class InitTaskRunnable implements Runnable {
    /**
     * The presenter.
     */
    public final LoginPresenter presenter;

    /**
     * Create a new InitTaskRunnable.
     *
     * @param presenter The presenter.
     */
    public InitTaskRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static KeyActivationStateFactory create(Provider provider) {
        return new KeyActivationStateFactory(provider);
    }

    @Override
    public final void run() {
        LoginPresenter.finishInitialization(this.presenter);
    }
}
