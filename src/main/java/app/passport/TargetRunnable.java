package app.passport;

public final class TargetRunnable implements Runnable {
    public final ConfirmationActivity target;

    public TargetRunnable(ConfirmationActivity confabActivity) {
        this.target = confabActivity;
    }

    public static KeyInfo2 asKeyInfo(StoredKeyInfo item) {
        return (KeyInfo2) item;
    }

    @Override
    public final void run() {
        this.target.onMessageReady();
    }
}
