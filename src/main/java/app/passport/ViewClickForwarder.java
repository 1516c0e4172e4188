/*
 * Forwards clicks to the presenter's onOpenYqClick. The static logicalXor is true only when
 * exactly one argument is true.
 */
package app.passport;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final ErrorActivity presenter;
    public ViewClickForwarder(ErrorActivity presenter) { this.presenter = presenter; }
    public static boolean logicalXor(boolean a,boolean b){return (a||b)&&!(a&&b);}
    @Override public final void onClick(View view) { presenter.onOpenYqClick(view); }
}
