package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<KeyActivationState> keyActivationStateProvider;

  public final Provider<Logger> loggerProvider;

  public PushMessagingServiceMembersInjector(Provider<SessionStore> sessionStoreProvider, Provider<KeyActivationState> keyActivationStateProvider, Provider<Logger> loggerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.keyActivationStateProvider = keyActivationStateProvider;
    this.loggerProvider = loggerProvider;
  }

  public void injectObject(Object instance) {
    injectMembers((PushMessagingService)instance);
  }

  public void injectMembers(PushMessagingService instance) {
    ForegroundTracker.setPendingTask(instance, this.sessionStoreProvider.get());
    GuideNextClickListener.bindPresenter(instance, this.keyActivationStateProvider.get());
    TokenResponse.attachTo(instance, this.loggerProvider.get());
  }
}
