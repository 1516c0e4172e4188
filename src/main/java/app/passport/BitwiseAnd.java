package app.passport;

import android.view.MenuItem;
import android.view.View;

public final class BitwiseAnd implements View.OnClickListener {
    /**
     * The presenter.
     */
    public final BaseActivity2 presenter;

    /**
     * The menu item.
     */
    public final MenuItem item;

    /**
     * Create a new BitwiseAnd.
     * @param presenter The presenter.
     * @param item      The menu item.
     */
    public BitwiseAnd(BaseActivity2 presenter, MenuItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.handleMenuClick(this.item, view);
    }

    public static int bitwiseAnd(int a, int b) {
        return -1 - (-1 - a | -1 - b);
    }
}
