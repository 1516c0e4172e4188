/*
 * Runnable that calls controller.dispatch with the view and job captured at construction, and a
 * static create that builds a HandlerFactory from a provider.
 */
package app.passport;

import javax.inject.Provider;

public final class ProviderRunnable
  implements Runnable
{
  public final MobileKeyController controller;
  public final NemidView view;
  public final MobileKeyJob job;
  
  public ProviderRunnable(MobileKeyController controller, NemidView view, MobileKeyJob job)
  {
    this.controller = controller;
    this.view = view;
    this.job = job;
  }
  
  public static HandlerFactory create(Provider setProvider)
  {
    return new HandlerFactory(setProvider);
  }
  
  public final void run()
  {
    this.controller.dispatch(this.view, this.job);
  }
}
