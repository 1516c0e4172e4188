package app.passport;

import dagger.MembersInjector;

public final class AppComponentMembersInjector implements MembersInjector<MobileKeyApp> {
    @Override
    public void injectMembers(MobileKeyApp instance) {
        instance.getAppComponent().inject(instance);
    }
}
