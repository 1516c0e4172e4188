package app.passport;

public final class StopCompletionRunnable implements Runnable {
    public final RevalidationPresenter presenter;

    public StopCompletionRunnable(RevalidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.onDone();
    }
}
