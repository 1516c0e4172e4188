package app.passport;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickTarget handler;

    public ViewClickListener(ClickTarget handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.onSupportLinkClicked(view);
    }

    public static void bindTarget(final LoginActivity target, final SyncTask keyStore) {
        target.keyStore = keyStore;
    }
}
