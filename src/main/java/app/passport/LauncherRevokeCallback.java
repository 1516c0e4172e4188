/*
 * Revocation callback bound to one NemIDMobileKeyManager. On failure it sends a fixed decoded
 * message through that manager's logToNemID.
 */
package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class LauncherRevokeCallback implements RevokeDeviceCallback {
  public final NemIDMobileKeyManager manager;

  public LauncherRevokeCallback(NemIDMobileKeyManager manager) {
    this.manager = manager;
  }

  /**
   * Standalone long bitwise-and helper; the callback does not use it.
   */
  public static long and(long x, long y) {
      return x & y;
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onFailure(EnrollmentError enrollmentError) {
    NemIDMobileKeyManager manager = this.manager;
    short s = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -2444);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int n = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int code = codec.toCode(codePoint);
      // Each code point is shifted down by 3 * s + n, where n is its position.
      codes[n] = codec.fromCode(code - ClickForwarder14.sum(IntArithmetic.add(s + s, s), n));
      n = ClickForwarder14.sum(n, 1);
    }
    manager.logToNemID(new String(codes, 0, n));
  }
}
