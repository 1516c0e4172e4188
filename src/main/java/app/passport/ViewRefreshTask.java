/*
 * Running it puts the target NemidView into its error state. A static helper stores an EditText in
 * UiState.
 */
package app.passport;

import android.widget.EditText;

public final class ViewRefreshTask implements Runnable {
    public final NemidView target;
    public ViewRefreshTask(NemidView target) { this.target = target; }
    public static void setTextTarget(EditText text){UiState.inputField=text;}
    @Override public final void run() { target.showErrorState(); }
}
