/*
 * AsyncTask that, off the main thread, stores a PinEntry's input through its tracker and calls
 * show on its storage, then refreshes that PinEntry on the main thread once the background work
 * ends.
 */
package app.passport;

import android.os.AsyncTask;

public class BackgroundSyncTask extends AsyncTask<Void, Void, Void> {
    public final PinEntry pinEntry;

    public BackgroundSyncTask(PinEntry pinEntry) {
        super();
        this.pinEntry = pinEntry;
    }

    @Override
    public Void doInBackground(Void... params) {
        PinEntry.getTracker(this.pinEntry).putValue(PinEntry.getInput(this.pinEntry));
        PinEntry.getStorage(this.pinEntry).show();

        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        PinEntry.refresh(this.pinEntry);
    }

    public static void scheduleUpdate(int delay) {
        float value = RuntimeStats.count;
        // Passes DefaultValues2.defaultScale minus ThresholdValue.count modulo 10, truncated to
        // int, to runSteps; a count of 23 subtracts 3, and a negative count adds instead.
        ConfirmationCloseClickListener.runSteps((int) (DefaultValues2.defaultScale - (ThresholdValue.count % 10)));
    }
}
