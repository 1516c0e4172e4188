/*
 * Broadcast receiver that finishes its ReceiptActivity when any broadcast registered for it
 * arrives.
 */
package app.passport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FinishReceiver extends BroadcastReceiver {

    public final ReceiptActivity activity;

    public FinishReceiver(final ReceiptActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The intent's action and extras are never checked, so every delivered broadcast closes
        // the activity.
        this.activity.finish();
    }
}
