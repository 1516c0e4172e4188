package app.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  public final Provider<SessionStore> sessionProvider;

  public final Provider<KeyActivationState> cacheProvider;

  public final Provider<Logger> tokenProvider;

  public PushMessagingServiceMembersInjector(Provider<SessionStore> paramProvider1, Provider<KeyActivationState> paramProvider2, Provider<Logger> paramProvider3) {
    this.sessionProvider = paramProvider1;
    this.cacheProvider = paramProvider2;
    this.tokenProvider = paramProvider3;
  }

  public void injectObject(Object paramObject) {
    injectMembers((PushMessagingService)paramObject);
  }

  public void injectMembers(PushMessagingService paramPushMessagingService) {
    ForegroundTracker.setPendingTask(paramPushMessagingService, this.sessionProvider.get());
    GuideNextClickListener.bindPresenter(paramPushMessagingService, this.cacheProvider.get());
    TokenResponse.attachTo(paramPushMessagingService, this.tokenProvider.get());
  }
}
