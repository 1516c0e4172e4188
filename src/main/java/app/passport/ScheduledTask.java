/*
 * Runnable that, when run, passes its stored ServiceException to the presenter's onFailure.
 */
package app.passport;

public final class ScheduledTask
  implements Runnable
{
  public final RevalidationPresenter presenter;
  public final ServiceException error;
  
  public ScheduledTask(RevalidationPresenter presenter, ServiceException error)
  {
    this.presenter = presenter;
    this.error = error;
  }
  
  /**
   * Computes first & second through the identity a+b-(a|b), which also holds under overflow. For
   * example, 6 and 3 give 9-7 = 2, which equals 6 & 3.
   */
  public static long bitAnd(long first, long second)
  {
    return first + second - (first | second);
  }
  
  public final void run()
  {
    this.presenter.onFailure(this.error);
  }
}
