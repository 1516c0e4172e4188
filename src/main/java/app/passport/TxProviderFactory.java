package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TxProviderFactory implements Factory<Logger> {

    public final Provider<CompositeLogger> compositeLoggerProvider;

    public TxProviderFactory(Provider<CompositeLogger> compositeLoggerProvider) {
        this.compositeLoggerProvider = compositeLoggerProvider;
    }

    @Override
    public Logger get() {
        return compositeLoggerProvider.get();
    }
}
