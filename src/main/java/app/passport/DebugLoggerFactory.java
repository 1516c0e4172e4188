/*
 * Dagger factory that returns the DebugLogger created by ChecksumRequestCoroutine.createHelper on
 * each get call.
 */
package app.passport;

import dagger.internal.Factory;

public final class DebugLoggerFactory implements Factory<DebugLogger> {
    @Override
    public DebugLogger get() {
        return ChecksumRequestCoroutine.createHelper();
    }
}
