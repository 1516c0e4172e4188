package app.passport;

public interface Callback {
    void onTick();
    void onUpdate(long p, int p2);
    boolean isEnabled();
}
