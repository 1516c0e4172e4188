/*
 * Creates a Dagger MembersInjector by wrapping the given provider in a new MainActivityInjector on
 * each call.
 */
package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public class MembersInjectorFactory {
    public static int cnt = 0;

    public static MembersInjector createMembersInjector(final Provider loggerProvider) {
        return new MainActivityInjector(loggerProvider);
    }

    public MembersInjectorFactory() {
    }
}
