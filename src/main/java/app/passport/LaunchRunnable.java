/*
 * A Runnable that clears the ChipSessionController's session data, plus a static helper that
 * builds an Intent for ValidationTimeActivity carrying the start mode's string form under
 * EXTRA_KEY.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;

public final class LaunchRunnable implements Runnable {

  public final ChipSessionController target;

  public LaunchRunnable(ChipSessionController target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.clearSessionData();
  }

  public static Intent createIntent(Context context, StartMode startMode) {
    Intent intent = new Intent(context, ValidationTimeActivity.class);
    intent.putExtra(ValidationTimeActivity.EXTRA_KEY, startMode.toString());
    return intent;
  }
}
