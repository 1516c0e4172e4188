/*
 * Dagger factory returning PrefsInitRunnable.getNonNullLong() afresh on every get.
 */
package app.passport;

import dagger.internal.Factory;

public final class LongFactory implements Factory<Long> {
    @Override
    public Long get() {
        return PrefsInitRunnable.getNonNullLong();
    }
}
