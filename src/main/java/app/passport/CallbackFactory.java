/*
 * Dagger factory whose get() takes one AlarmNotifier from the provider on each call and returns it
 * converted through WrongUserErrorTask.castChecked.
 */
package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackFactory implements Factory<Callback> {
  public final Provider<AlarmNotifier> alarmNotifierProvider;

  public CallbackFactory(Provider<AlarmNotifier> alarmNotifierProvider) {
    this.alarmNotifierProvider = alarmNotifierProvider;
  }

  @Override
  public Callback get() {
    return WrongUserErrorTask.castChecked(alarmNotifierProvider.get());
  }
}
