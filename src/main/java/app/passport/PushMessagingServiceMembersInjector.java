package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<KeyActivationState> keyActivationStateProvider;

  public final Provider<Logger> loggerProvider;

  public PushMessagingServiceMembersInjector(Provider<SessionStore> paramProvider1, Provider<KeyActivationState> paramProvider2, Provider<Logger> paramProvider3) {
    this.sessionStoreProvider = paramProvider1;
    this.keyActivationStateProvider = paramProvider2;
    this.loggerProvider = paramProvider3;
  }

  public void injectObject(Object paramObject) {
    injectMembers((PushMessagingService)paramObject);
  }

  public void injectMembers(PushMessagingService paramPushMessagingService) {
    ForegroundTracker.setPendingTask(paramPushMessagingService, this.sessionStoreProvider.get());
    GuideNextClickListener.bindPresenter(paramPushMessagingService, this.keyActivationStateProvider.get());
    TokenResponse.attachTo(paramPushMessagingService, this.loggerProvider.get());
  }
}
