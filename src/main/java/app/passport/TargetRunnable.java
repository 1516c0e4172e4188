package app.passport;

public final class TargetRunnable implements Runnable {
    public final ConfirmationActivity target;

    public TargetRunnable(ConfirmationActivity confabActivity) {
        this.target = confabActivity;
    }

    public static KeyActivationState asKeyInfo(StoredKeyInfo item) {
        return (KeyActivationState) item;
    }

    @Override
    public final void run() {
        this.target.onMessageReady();
    }
}
