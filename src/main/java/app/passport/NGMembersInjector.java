package app.passport;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NGMembersInjector implements MembersInjector<IntroActivity> {

    public final Provider<Logger> txProvider;

    public final Provider<ScreenMetrics> jgProvider;

    public final Provider<SharedPreferences> prefsProvider;

    public final Provider<SessionStore> kkProvider;

    public final Provider<Callback> baProvider;

    public final Provider<ProgressListener> pxProvider;

    @Override
    public void injectMembers(IntroActivity obj) {
        injectNg(obj);
    }

    public NGMembersInjector(Provider<Logger> provider, Provider<ScreenMetrics> provider2, Provider<SharedPreferences> provider32, Provider<SessionStore> provider4, Provider<Callback> provider5, Provider<ProgressListener> provider6) {
        this.txProvider = provider;
        this.jgProvider = provider2;
        this.prefsProvider = provider32;
        this.kkProvider = provider4;
        this.baProvider = provider5;
        this.pxProvider = provider6;
    }

    public void injectNg(IntroActivity introActivity) {
        FocusLostListener.setPresenter(introActivity, this.txProvider.get());
        ActivitySessionInjector.setSession(introActivity, this.jgProvider.get());
        FlagRunnable.assignPreferences(introActivity, this.prefsProvider.get());
        RunnableWrapper.InjectMembers(introActivity, this.kkProvider.get());
        DialogConfirmClickListener.setCallback(introActivity, this.baProvider.get());
        ErrorOpenStartClickListener.setValue(introActivity, this.pxProvider.get());
    }
}
