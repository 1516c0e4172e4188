package app.passport;

public final class UppercaseTask implements Runnable {
    @Override
    public void run() {
        TextHolder.message = TextHolder.pendingText.toUpperCase();
    }
}
