/*
 * A Runnable that calls onRejected on its ConfirmationActivity, plus a static helper that gets the
 * app id from an AppIdProvider for a context and requires that id to be non-null.
 */
package app.passport;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ConfigRunnable implements Runnable {

  public final ConfirmationActivity task;

  public ConfigRunnable(ConfirmationActivity task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.onRejected();
  }

  public static String readConfig(AppIdProvider appIdProvider, Context context) {
    String appId = appIdProvider.getAppId(context);
    short key = (short) (ScrambleRandom.nextInt() ^ 0xffffff7b);
    short key2 = (short) BitOps3.xor(ScrambleRandom.nextInt(), -20021);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      // Builds the null-check message one code point at a time: each mapped value is lowered by
      // key plus its position, then key2 is added through IntOps.plus.
      codes[length] = mapper.fromValue(IntOps.plus(value - (key + length), key2));
      length = length + 1;
    }
    // A null appId throws here, with the built text as the message; a non-null id is returned
    // unchanged.
    Preconditions.checkNotNull(appId, new String(codes, 0, length));
    return appId;
  }
}
