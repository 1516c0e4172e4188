/*
 * Runnable that holds an intent and a handler and passes both to LoginPresenter.handleIntent when
 * run, so the call can be made later; the class also builds a five-provider settings members
 * injector.
 */
package app.passport;

import android.content.Intent;
import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentDispatchTask implements Runnable {
    public final Handler handler;
    public final Intent intent;
    public final LoginPresenter receiver;

    public IntentDispatchTask(final LoginPresenter receiver, final Intent intent, final Handler handler) {
        this.receiver = receiver;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.receiver.handleIntent(intent, handler);
    }

    /**
     * Each call creates a new SettingsInjector over the five providers, in the order given.
     */
    public static MembersInjector create(final Provider provider, final Provider provider2, final Provider provider3, final Provider provider4, final Provider provider5) {
        return new SettingsInjector(provider, provider2, provider3, provider4, provider5);
    }
}
