/*
 * Forwards each click on its view to the host's help handler. It also holds a static bitwise-OR
 * helper for longs.
 */
package app.passport;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final ValidationTimeActivity host;
    public DetailClickListener(ValidationTimeActivity host) { this.host = host; }
    public static long bitwiseOr(long a,long b){return a|b;}
    @Override public final void onClick(View view) { host.onHelpClick(view); }
}
