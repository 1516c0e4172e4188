/*
 * Dagger factory returning PkgNameEnumeration.provideString() on every get.
 */
package app.passport;

import dagger.internal.Factory;

public final class SdkVersionFactory implements Factory<String> {
    @Override
    public String get() {
        return PkgNameEnumeration.provideString();
    }
}
