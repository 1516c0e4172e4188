package app.passport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackFactory implements Factory<Callback> {
  public final Provider<AlarmNotifier> source;

  public CallbackFactory(Provider<AlarmNotifier> source) {
    this.source = source;
  }

  @Override
  public Callback get() {
    return WrongUserErrorTask.castChecked(source.get());
  }
}
