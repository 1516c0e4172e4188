/*
 * Runnable that calls onDone on its RevalidationPresenter when run. It also carries a static
 * bitwise-and helper.
 */
package app.passport;

public final class DoneRunner implements Runnable {
  public static int and(int x, int y) {
      return x & y;
  }

  public final RevalidationPresenter controller;

  public DoneRunner(RevalidationPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.onDone();
  }
}
