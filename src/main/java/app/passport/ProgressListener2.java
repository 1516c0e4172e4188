package app.passport;

public interface ProgressListener2 {
    void onProgress(int i);
}
