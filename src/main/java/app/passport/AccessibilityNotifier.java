/*
 * Runnable that, when run, makes the owning activity's passport-number error view send
 * accessibility event 8 (view focused). Its static create wraps SharedPreferences in a
 * PreferenceStore.
 */
package app.passport;

import android.content.SharedPreferences;

public final class AccessibilityNotifier implements Runnable {
  public static PreferenceStore create(SharedPreferences sharedPreferences) {
    return new PreferenceStore(sharedPreferences);
  }

  public final ManualMrzInputActivity owner;

  public AccessibilityNotifier(ManualMrzInputActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ManualMrzInputActivity.getPassportNumberError(owner).sendAccessibilityEvent(8);
  }
}
