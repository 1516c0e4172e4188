/*
 * Runnable that moves IntroActivity forward through goNext when run; a static helper beside it
 * stores a Toggleable as MobileKeyApp's appSettings.
 */
package app.passport;

public final class RunnableTask implements Runnable {
    public final IntroActivity activity;

    public static void setCallback(MobileKeyApp app, Toggleable toggleable) {
        app.appSettings = toggleable;
    }

    public RunnableTask(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.goNext();
    }
}
