/*
 * A click listener that forwards each click to the owning NotificationsDisabledDialog's
 * onTurnOnClicked, passing the clicked view through unchanged.
 */
package app.passport;

import android.view.View;

public final class NotificationsTurnOnClickListener implements View.OnClickListener {

  public final NotificationsDisabledDialog owner;

  public NotificationsTurnOnClickListener(NotificationsDisabledDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.onTurnOnClicked(view);
  }

  public static void readFlag(String targetGmtOffset) {
    boolean enabled = FlagHolder.enabled;
  }
}
