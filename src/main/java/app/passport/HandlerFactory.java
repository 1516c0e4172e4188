/*
 * Dagger factory that builds a new CompositeLogger on each get(), handing it whatever set of
 * DeviceCallbackApi the provider returns at that moment.
 */
package app.passport;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<CompositeLogger> {
  public final Provider<Set<DeviceCallbackApi>> setProvider;

  public HandlerFactory(Provider<Set<DeviceCallbackApi>> setProvider) {  

    this.setProvider = setProvider;
}

  @Override
  public CompositeLogger get() {  
    return new CompositeLogger(setProvider.get());
  }

}
