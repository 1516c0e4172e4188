package app.passport;

import javax.inject.Provider;

public final class ProviderRunnable
  implements Runnable
{
  public final MobileKeyController controller;
  public final NemidView view;
  public final MobileKeyJob job;
  
  public ProviderRunnable(MobileKeyController paramMobileKeyController, NemidView paramNemidView, MobileKeyJob paramJob)
  {
    this.controller = paramMobileKeyController;
    this.view = paramNemidView;
    this.job = paramJob;
  }
  
  public static HandlerFactory create(Provider provider)
  {
    return new HandlerFactory(provider);
  }
  
  public final void run()
  {
    this.controller.dispatch(this.view, this.job);
  }
}
