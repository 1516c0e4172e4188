/*
 * Runnable that reports a network error to its RevalidationPresenter when it runs, plus a static
 * float-addition helper.
 */
package app.passport;

public final class RefreshTask implements Runnable {
    public final RevalidationPresenter presenter;

    public RefreshTask(RevalidationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.onNetworkError();
    }
    public static float sumFloats(float a, float b) {
        return a + b;
    }
}
