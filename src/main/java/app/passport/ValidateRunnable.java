/*
 * A Runnable that calls RevalidationPresenter.onCancelled, plus a static helper that may set
 * DefaultValues2.defaultScale. It does so when the given string's length equals
 * DefaultValues.retryCount, using the length of KRFactory.tag joined with GlobalState.label.
 */
package app.passport;

public final class ValidateRunnable implements Runnable {

  public final RevalidationPresenter target;

  public ValidateRunnable(RevalidationPresenter target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.onCancelled();
  }

  public static void updateLabelLength(String localTime) {
    // A null string, or any other length, leaves defaultScale unchanged.
    if (localTime != null && localTime.length() == DefaultValues.retryCount) {
      String label = KRFactory.tag + GlobalState.label;
      short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffff86d3);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // The offset comes from ArithmeticOps.add of twice key and key; this offset plus the
        // position is subtracted from each mapped value.
        int offset = ArithmeticOps.add(key + key, key);
        codes[length] = mapper.fromValue(value - (offset + length));
        length = length + 1;
      }
      label.concat(new String(codes, 0, length));
      DefaultValues2.defaultScale = label.length();
    }
  }
}
