package app.passport;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final BaseActivity2 activity;
    public final MenuItem menuItem;

    public MenuItemClickListener(BaseActivity2 activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    public static int xor(int a, int b) {
        return a ^ b;
    }

    @Override
    public final void onClick(View v) {
        activity.handleMenuItemClick(menuItem, v);
    }
}
