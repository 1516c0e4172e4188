package app.passport;

public final class StartCompletionRunnable implements Runnable {
    public final RevalidationPresenter presenter;

    public StartCompletionRunnable(RevalidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.onExpiry();
    }
}
