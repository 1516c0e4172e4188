/*
 * Forwards clicks to the options screen's support-link handler; bindTarget assigns a SyncTask as a
 * LoginActivity's keyStore.
 */
package app.passport;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final OptionsActivity handler;

    public ViewClickListener(OptionsActivity handler) {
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
