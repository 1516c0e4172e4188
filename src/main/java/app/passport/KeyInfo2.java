package app.passport;

public interface KeyInfo2 {
    void start();

    void stopSession();

    void clear();

    boolean isActive();

    boolean isReady();
}
