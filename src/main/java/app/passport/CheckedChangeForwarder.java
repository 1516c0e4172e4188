/*
 * Forwards each checked-state change of a compound button to
 * OptionsActivity.onLockBackgroundToggled with the same button and value, and offers a static
 * helper that wraps a Provider in a new ContextBoundFactory.
 */
package app.passport;

import android.widget.CompoundButton;

import javax.inject.Provider;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

  public final OptionsActivity owner;

  public CheckedChangeForwarder(OptionsActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(
      CompoundButton compoundButton,
      boolean value) {
    owner.onLockBackgroundToggled(compoundButton,
        value);
  }

  public static ContextBoundFactory newFactory(Provider value) {
    return new ContextBoundFactory(value);
  }
}
