package app.passport;

public interface NumpadKeyListener {
    void onProgress(int i);
}
