/*
 * Dagger factory whose get returns ProbeHelper.isEnabled() afresh on every call.
 */
package app.passport;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
    @Override public Boolean get() {
        return ProbeHelper.isEnabled();
    }
}
