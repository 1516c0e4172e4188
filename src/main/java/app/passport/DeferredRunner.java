package app.passport;

public final class DeferredRunner implements Runnable {
    public final SignupPinActivity activity;

    public DeferredRunner(SignupPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.resetPin();
    }
}
