package app.passport;

public final class AccessibilityNotifier2 implements Runnable {
    public final ManualMrzInputActivity activity;

    @Override
    public final void run() {
        ManualMrzInputActivity.getExpireDateError(this.activity).sendAccessibilityEvent(8);
    }

    public AccessibilityNotifier2(ManualMrzInputActivity manualMrzInputActivity) {
        this.activity = manualMrzInputActivity;
    }

    public static int toUnsigned(byte b) {
        return (int) LongOps.combine(b, 255L);
    }
}
