package app.passport;

public final class ExpireDateAccessibilityNotifier implements Runnable {
    public final ManualMrzInputActivity activity;

    @Override
    public final void run() {
        ManualMrzInputActivity.getExpireDateError(this.activity).sendAccessibilityEvent(8);
    }

    public ExpireDateAccessibilityNotifier(ManualMrzInputActivity manualMrzInputActivity) {
        this.activity = manualMrzInputActivity;
    }

    public static int toUnsigned(byte b) {
        return (int) LongOps.combine(b, 255L);
    }
}
