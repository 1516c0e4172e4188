package app.passport;

public final class BackgroundRevalidationTask implements Runnable {

    public final RevalidationPresenter target;

    public final boolean flag;

    public final Runnable callback;

    public BackgroundRevalidationTask(final RevalidationPresenter target, final boolean flag, final Runnable callback) {
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.target.startRevalidation(this.flag, this.callback);
    }

    public static void setFlag(final OptionsActivity options, final boolean flag) {
        options.secureScreen = flag;
    }

}
