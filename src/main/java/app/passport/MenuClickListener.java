/*
 * Click listener that pairs a BaseActivity2 with one MenuItem and hands both, plus the clicked
 * view, to onMenuItemViewClick.
 */
package app.passport;

import android.view.MenuItem;
import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
  // addition carried out with xor and shifted carry bits
  public static long add(long x, long y) {
      // For 3 + 5: (6, carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0), giving
      // 8. Carries past bit 63 drop out, so it wraps like + and ends within 64 rounds.
      while (y != 0L) {
          long tmp = x ^ y;
          y = (x & y) << 1;
          x = tmp;
      }
      return x;
  }

  public final BaseActivity2 owner;

  public final MenuItem item;

  public MenuClickListener(BaseActivity2 owner, MenuItem item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    owner.onMenuItemViewClick(item, view);
  }
}
