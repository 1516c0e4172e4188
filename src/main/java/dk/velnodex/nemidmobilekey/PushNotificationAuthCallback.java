package dk.velnodex.nemidmobilekey;

import app.passport.EnrollmentError;

public final class PushNotificationAuthCallback implements SuspensionCallback {
    public final NemIDMobileKeyManager manager;
    public final String transactionId;
    public final boolean forceRefresh;
    public final String url;
    public final String ticket;
    public final String language;
    public final ProcessPushNotificationCallback callback;

    public PushNotificationAuthCallback(NemIDMobileKeyManager manager, String transactionId, boolean forceRefresh, String url, String ticket, String language, ProcessPushNotificationCallback callback) {
        this.manager = manager;
        this.transactionId = transactionId;
        this.forceRefresh = forceRefresh;
        this.url = url;
        this.ticket = ticket;
        this.language = language;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        PushTransactionFetchTask runnable = new PushTransactionFetchTask(this);
        NemIDMobileKeyManager.getWorkerHandler(this.manager).post(runnable);
    }

    @Override
    public void onResponse(EnrollmentError error) {
        this.callback.onFailure(error);
    }

    @Override
    public void onSuspended(SuspensionState state) {
        this.callback.onSuspended(state);
    }
}
