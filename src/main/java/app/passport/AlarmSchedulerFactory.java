/*
 * Dagger factory that builds a fresh AlarmScheduler on each get call by passing the Context from
 * its provider to Counter.create.
 */
package app.passport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSchedulerFactory implements Factory<AlarmScheduler> {
  public final Provider<Context> contextProvider;

  public AlarmSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmScheduler get() {
    return Counter.create(contextProvider.get());
  }

}
