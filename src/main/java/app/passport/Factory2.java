package app.passport;

import dagger.internal.Factory;

public final class Factory2 implements Factory<DebugLogger> {
    @Override
    public DebugLogger get() {
        return ChecksumRequestCoroutine.createHelper();
    }
}
