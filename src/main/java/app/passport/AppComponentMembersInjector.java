package app.passport;

import dagger.MembersInjector;

public final class AppComponentMembersInjector implements MembersInjector<MobileKeyApp> {
}
