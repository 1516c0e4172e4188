/*
 * Forwards view clicks to SignupCompleteActivity.onNextClicked. It also provides a static builder
 * that creates a Guard through LockScreenTask.create from a KeyguardManager, preferences and a
 * logger, and requires the result to be non-null.
 */
package app.passport;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.view.View;

import dagger.internal.Preconditions;

public final class KeyguardClickListener implements View.OnClickListener {

  public final SignupCompleteActivity owner;

  public KeyguardClickListener(SignupCompleteActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.onNextClicked(view);
  }

  public static Guard buildHandler(KeyguardManager keyguardManager, SharedPreferences prefs, Logger logger) {
    Guard guard = LockScreenTask.create(keyguardManager, prefs, logger);
    short key = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -2620);
    short key2 = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffb2be);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // Builds the null-check message: each mapped value is reduced by IntCombine.combine of key
      // and its position, and then by key2.
      codes[length] = mapper.fromValue(mapper.toValue(codePoint) - IntCombine.combine(key, length) - key2);
      length++;
    }
    // A null guard throws with the built text as the message; a non-null one is returned as is.
    Preconditions.checkNotNull(guard, new String(codes, 0, length));
    return guard;
  }
}
