package app.passport;

/** Replacement when no runnable is provided. */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE
            = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
