package app.passport;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<CompositeLogger> {
  public final Provider<Set<DebugLogger2>> setProvider;

  public HandlerFactory(Provider<Set<DebugLogger2>> setProvider) {  

    this.setProvider = setProvider;
}

  @Override
  public CompositeLogger get() {  
    return LoggingModule.provideCompositeLogger(setProvider.get());
  }

}
