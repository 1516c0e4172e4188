package app.passport;

import dagger.internal.Factory;

public final class StringFactory2 implements Factory<String> {
    @Override
    public String get() {
        return PkgNameEnumeration.provideString();
    }
}
