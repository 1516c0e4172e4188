package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

import passport.ViewIds;

public final class StateObserver implements Factory<ReaderCallback> {
    public final Provider<SessionManager> sessionManagerProvider;

    public StateObserver(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static StateObserver newFactory(Provider<SessionManager> sessionManagerProvider) {
        return new StateObserver(sessionManagerProvider);
    }

    @Override
    public ReaderCallback get() {
        return ViewIds.checkedCast(sessionManagerProvider.get());
    }
}
