package app.passport;

/**
 * A {@link Runnable} implementation that passes a session to a {@link LoginPresenter}.
 */
public final class ForwardingRunnable implements Runnable {

    public final LoginPresenter owner;

    public final NemIdSession task;

    public ForwardingRunnable(final LoginPresenter owner, final NemIdSession task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.onSuccess(this.task);
    }

    public static void setStore(final KeyboardWebView webView, final Logger logger) {
        webView.messenger = logger;
    }

}
