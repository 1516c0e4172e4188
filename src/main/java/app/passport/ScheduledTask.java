package app.passport;

public final class ScheduledTask
  implements Runnable
{
  public final RevalidationPresenter presenter;
  public final ServiceException error;
  
  public ScheduledTask(RevalidationPresenter paramRevalidationPresenter, ServiceException paramServiceException)
  {
    this.presenter = paramRevalidationPresenter;
    this.error = paramServiceException;
  }
  
  public static long bitAnd(long first, long second)
  {
    return first + second - (first | second);
  }
  
  public final void run()
  {
    this.presenter.onFailure(this.error);
  }
}
