package app.passport;

public interface ActionCallback {
    /** Accept action. */
    void onAccept();

    /** Reject action. */
    void onReject();
}
