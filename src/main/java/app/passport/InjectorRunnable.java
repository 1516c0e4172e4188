package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectorRunnable implements Runnable {
    public final ConfirmationActivity activity;

    public InjectorRunnable(ConfirmationActivity activity) {
        this.activity = activity;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new NGMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final void run() {
        ConfirmationActivity.showRejectDialogFrom(this.activity);
    }
}
